/*
 * Wraps a single optional int, intValue, with a one-bit flag that tells whether it has been set.
 * setIntValue stores the value and sets bit 0, and isSpecifiedIntValue reads that bit.
 * unmarkIntValue and unmarkAll clear it, and toString prints _NS_ while it is off.
 */
package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;

public class d_intClass extends MasterCraftSerializableObject
{
    private int        intValue;
    private MasterCraftBitSet specFlag; //The bit Associated with each 
                                     //specified variable will be ON
    private static final long CLASS_IDENTIFIER = 13117L;
	/**
	 * The number differs for each of these types (13116 to 13121); changing it makes instances
	 * serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = CLASS_IDENTIFIER;
    public d_intClass()
    {
        specFlag = new MasterCraftBitSet(1);
    }
    public d_intClass(d_intClass id_intClass)
    {
        // This creates specFlag before the copy below writes into it.
        this();
        if(id_intClass != null)
        {
            specFlag.deepcopy(id_intClass.getSpecFlag());
                            
            intValue = id_intClass.intValue;
            
        }
    }
    
    public void deepcopy(d_intClass id_intClass)
    {
        // A null source leaves this object unchanged; otherwise the value and the flag both follow
        // the source.
        if(id_intClass != null)
        {
            intValue = id_intClass.intValue;
            specFlag.deepcopy(id_intClass.specFlag);
        }
    }
    public void setIntValue(int iintValue)
    {
        intValue = iintValue;
        specFlag.setBit(0);
    }
    public int  getIntValue()
    {

        return intValue;
    }
    public boolean isSpecifiedIntValue()
    {
        return specFlag.isBitOn(0);
    }
    /**
    * It sets the bit associated with intValue to ZERO.
    */
    public void unmarkIntValue()
    {
		// intValue itself is untouched, so getIntValue() still returns the last value set, for
		// example 7, even though the field now counts as unspecified.
		specFlag.resetBit(0);
    }
    public void setSpecFlag(MasterCraftBitSet spec)
    {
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
        s.append("\n").append("Class d_intClass : ");
        if(isSpecifiedIntValue())
        {
            s.append("\n").append("intValue = ").append(intValue ).append(" (int) ");
            
        }
        else
        {
             s.append("\n").append("intValue = _NS_ ").append(" (int) ");
             
            }
                s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
        
        
                s.append("\n").append("END OF d_intClass ").append("\n").append("\n");
        return s.toString();
}

}
