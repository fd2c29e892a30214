/*
 * Holds an optional pair of double bounds, floatFrom and floatTo, and records in a bit set which
 * of them has been given a value. Each setter stores its number and switches on that field's bit
 * (0 for floatFrom, 1 for floatTo). The isSpecified methods read those bits and the unmark methods
 * clear them. toString prints _NS_ for any field whose bit is off, and the copy constructor and
 * deepcopy carry both numbers and the flags over from another instance.
 */
package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;

public class d_floatRangeClass extends MasterCraftSerializableObject
{
    private double     floatFrom;
    private double     floatTo;
    private MasterCraftBitSet specFlag; //The bit Associated with each 
                                     //specified variable will be ON
    private static final long CLASS_IDENTIFIER = 13116L;
	private static final long serialVersionUID = CLASS_IDENTIFIER;
    public d_floatRangeClass()
    {
        // Only bit positions 0 and 1 are used; until a setter runs, both fields read 0.0 and
        // neither counts as specified.
        specFlag = new MasterCraftBitSet(2);
    }
    public d_floatRangeClass(d_floatRangeClass id_floatRangeClass)
    {
        // The no-argument constructor runs first so specFlag exists before deepcopy writes into
        // it; without it specFlag would be null and the copy would throw a NullPointerException.
        this();
        if(id_floatRangeClass != null)
        {
            specFlag.deepcopy(id_floatRangeClass.getSpecFlag());
                            
            floatFrom = id_floatRangeClass.floatFrom;
            
            floatTo = id_floatRangeClass.floatTo;
            
        }
    }
    
    public void deepcopy(d_floatRangeClass id_floatRangeClass)
    {
        // A null source is ignored, leaving the current numbers and flags as they were.
        if(id_floatRangeClass != null)
        {
            floatFrom = id_floatRangeClass.floatFrom;
            floatTo = id_floatRangeClass.floatTo;
            specFlag.deepcopy(id_floatRangeClass.specFlag);
        }
    }
    public void setFloatFrom(double ifloatFrom)
    {
        floatFrom = ifloatFrom;
        specFlag.setBit(0);
    }
    public double  getFloatFrom()
    {

        return floatFrom;
    }
    public boolean isSpecifiedFloatFrom()
    {
        return specFlag.isBitOn(0);
    }
    /**
    * It sets the bit associated with FloatFrom to ZERO.
    */
    public void unmarkFloatFrom()
    {
		// The stored number is kept: after setFloatFrom(2.5) and then this call, getFloatFrom()
		// still returns 2.5 while toString shows floatFrom as _NS_.
		specFlag.resetBit(0);
    }
    public void setFloatTo(double ifloatTo)
    {
        floatTo = ifloatTo;
        specFlag.setBit(1);
    }
    public double  getFloatTo()
    {

        return floatTo;
    }
    public boolean isSpecifiedFloatTo()
    {
        return specFlag.isBitOn(1);
    }
    /**
    * It sets the bit associated with FloatTo to ZERO.
    */
    public void unmarkFloatTo()
    {
		specFlag.resetBit(1);
    }
    public void setSpecFlag(MasterCraftBitSet spec)
    {
        specFlag.deepcopy(spec);
    }
    public MasterCraftBitSet getSpecFlag()
    {
        // This is the live bit set, not a copy, so changes made through it alter which fields this
        // object reports as specified.
        return specFlag;
    }
    public void unmarkAll()
    {
        specFlag.resetAll();
    }
    public String toString()
    {
        StringBuilder s = new StringBuilder();
        s.append("\n").append("Class d_floatRangeClass : ");
        if(isSpecifiedFloatFrom())
        {
            s.append("\n").append("floatFrom = ").append(floatFrom ).append(" (double) ");
            
        }
        else
        {
             s.append("\n").append("floatFrom = _NS_ ").append(" (double) ");
             
            }
            if(isSpecifiedFloatTo())
            {
                s.append("\n").append("floatTo = ").append(floatTo ).append(" (double) ");
        
            }
            else
            {
                s.append("\n").append("floatTo = _NS_ ").append(" (double) ");
             
            }
                s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
        
        
                s.append("\n").append("END OF d_floatRangeClass ").append("\n").append("\n");
        return s.toString();
}

}
