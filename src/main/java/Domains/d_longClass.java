/*
 * Wraps one optional long, longValue, together with a one-bit flag that marks whether it has been
 * set. The setter stores the value and sets bit 0, and isSpecifiedLongValue reads it.
 * unmarkLongValue and unmarkAll clear the flag but keep the number, and toString prints _NS_ while
 * the flag is off.
 */
package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;

public class d_longClass extends MasterCraftSerializableObject
{
    private long       longValue;
    private MasterCraftBitSet specFlag; //The bit Associated with each 
                                     //specified variable will be ON
    private static final long CLASS_IDENTIFIER = 13119L;
	private static final long serialVersionUID = CLASS_IDENTIFIER;
    public d_longClass()
    {
        specFlag = new MasterCraftBitSet(1);
    }
    public d_longClass(d_longClass id_longClass)
    {
        // The no-argument constructor is needed first so that specFlag is allocated before the
        // source's flags are copied into it.
        this();
        if(id_longClass != null)
        {
            specFlag.deepcopy(id_longClass.getSpecFlag());
                            
            longValue = id_longClass.longValue;
            
        }
    }
    
    public void deepcopy(d_longClass id_longClass)
    {
        if(id_longClass != null)
        {
            longValue = id_longClass.longValue;
            specFlag.deepcopy(id_longClass.specFlag);
        }
    }
    public void setLongValue(long ilongValue)
    {
        longValue = ilongValue;
        // Setting bit 0 even for a value of 0 lets an explicit zero be distinguished from a value
        // never set, since both read 0 from the getter.
        specFlag.setBit(0);
    }
    public long getLongValue()
    {

        return longValue;
    }
    public boolean isSpecifiedLongValue()
    {
        return specFlag.isBitOn(0);
    }
    /**
    * It sets the bit associated with longValue to ZERO.
    */
    public void unmarkLongValue()
    {
		specFlag.resetBit(0);
    }
    public void setSpecFlag(MasterCraftBitSet spec)
    {
        specFlag.deepcopy(spec);
    }
    public MasterCraftBitSet getSpecFlag()
    {
        // This returns the live bit set; changing it changes this object's specified state
        // directly.
        return specFlag;
    }
    public void unmarkAll()
    {
        // After this call the getter still returns the stored number, for example 42, but toString
        // shows "longValue = _NS_  (long) ".
        specFlag.resetAll();
    }
    public String toString()
    {
        StringBuilder s = new StringBuilder();
        s.append("\n").append("Class d_longClass : ");
        if(isSpecifiedLongValue())
        {
            s.append("\n").append("longValue = ").append(longValue ).append(" (long) ");
            
        }
        else
        {
             s.append("\n").append("longValue = _NS_ ").append(" (long) ");
             
            }
                s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
        
        
                s.append("\n").append("END OF d_longClass ").append("\n").append("\n");
        return s.toString();
}

}
