/*
 * Holds an optional long range, longFrom and longTo, with a bit set recording which bound has been
 * given a value. Each setter writes its bound and turns on bit 0 for longFrom or bit 1 for longTo.
 * The isSpecified methods read those bits, and the unmark methods clear them while leaving the
 * numbers in place. toString prints _NS_ for any bound whose bit is off, and the copy constructor
 * and deepcopy copy both bounds and the flags from another instance.
 */
package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;

public class d_longRangeClass extends MasterCraftSerializableObject
{
    private long       longFrom;
    private long       longTo;
    private MasterCraftBitSet specFlag; //The bit Associated with each 
                                     //specified variable will be ON
    private static final long CLASS_IDENTIFIER = 13120L;
	private static final long serialVersionUID = CLASS_IDENTIFIER;
    public d_longRangeClass()
    {
        // Both longs start at 0 and both flags start off, so a new range reports neither bound as
        // specified.
        specFlag = new MasterCraftBitSet(2);
    }
    public d_longRangeClass(d_longRangeClass id_longRangeClass)
    {
        // This runs the no-argument constructor so specFlag is allocated; copying into a null
        // specFlag would throw a NullPointerException.
        this();
        if(id_longRangeClass != null)
        {
            specFlag.deepcopy(id_longRangeClass.getSpecFlag());
                            
            longFrom = id_longRangeClass.longFrom;
            
            longTo = id_longRangeClass.longTo;
            
        }
    }
    
    public void deepcopy(d_longRangeClass id_longRangeClass)
    {
        // If the source is null, nothing changes; otherwise both bounds are copied whether or not
        // their flags are on, and then the flags themselves.
        if(id_longRangeClass != null)
        {
            longFrom = id_longRangeClass.longFrom;
            longTo = id_longRangeClass.longTo;
            specFlag.deepcopy(id_longRangeClass.specFlag);
        }
    }
    public void setLongFrom(long ilongFrom)
    {
        longFrom = ilongFrom;
        specFlag.setBit(0);
    }
    public long getLongFrom()
    {

        return longFrom;
    }
    public boolean isSpecifiedLongFrom()
    {
        return specFlag.isBitOn(0);
    }
    /**
    * It sets the bit associated with LongFrom to ZERO.
    */
    public void unmarkLongFrom()
    {
		// Only bit 0 is cleared; bit 1 and both stored longs keep their values.
		specFlag.resetBit(0);
    }
    public void setLongTo(long ilongTo)
    {
        longTo = ilongTo;
        specFlag.setBit(1);
    }
    public long getLongTo()
    {

        return longTo;
    }
    public boolean isSpecifiedLongTo()
    {
        return specFlag.isBitOn(1);
    }
    /**
    * It sets the bit associated with LongTo to ZERO.
    */
    public void unmarkLongTo()
    {
		specFlag.resetBit(1);
    }
    public void setSpecFlag(MasterCraftBitSet spec)
    {
        // The flags are copied into the bit set this object already holds, so any reference
        // previously returned by getSpecFlag sees the new flags.
        specFlag.deepcopy(spec);
    }
    public MasterCraftBitSet getSpecFlag()
    {
        return specFlag;
    }
    public void unmarkAll()
    {
        specFlag.resetAll();
    }
    public String toString()
    {
        StringBuilder s = new StringBuilder();
        s.append("\n").append("Class d_longRangeClass : ");
        if(isSpecifiedLongFrom())
        {
            s.append("\n").append("longFrom = ").append(longFrom ).append(" (long) ");
            
        }
        else
        {
             s.append("\n").append("longFrom = _NS_ ").append(" (long) ");
             
            }
            // For example, with longFrom set to 10 and longTo never set, the output carries
            // "longFrom = 10 (long) " and "longTo = _NS_  (long) ".
            if(isSpecifiedLongTo())
            {
                s.append("\n").append("longTo = ").append(longTo ).append(" (long) ");
        
            }
            else
            {
                s.append("\n").append("longTo = _NS_ ").append(" (long) ");
             
            }
                s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
        
        
                s.append("\n").append("END OF d_longRangeClass ").append("\n").append("\n");
        return s.toString();
}

}
