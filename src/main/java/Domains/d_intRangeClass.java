/*
 * Holds an optional int range, intFrom and intTo, and tracks with one bit per bound whether each
 * has been set. Setters store a bound and turn on its bit (0 for intFrom, 1 for intTo). The
 * isSpecified methods read the bits, and the unmark methods and unmarkAll clear them without
 * touching the stored ints. toString reports each bound either as its value or as _NS_.
 */
package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;

public class d_intRangeClass extends MasterCraftSerializableObject
{
    private int        intFrom;
    private int        intTo;
    private MasterCraftBitSet specFlag; //The bit Associated with each 
                                     //specified variable will be ON
    private static final long CLASS_IDENTIFIER = 13118L;
	private static final long serialVersionUID = CLASS_IDENTIFIER;
    public d_intRangeClass()
    {
        // There is one flag per bound, bit 0 for intFrom and bit 1 for intTo; both ints start at 0
        // with neither flag on.
        specFlag = new MasterCraftBitSet(2);
    }
    public d_intRangeClass(d_intRangeClass id_intRangeClass)
    {
        this();
        if(id_intRangeClass != null)
        {
            specFlag.deepcopy(id_intRangeClass.getSpecFlag());
                            
            intFrom = id_intRangeClass.intFrom;
            
            intTo = id_intRangeClass.intTo;
            
        }
    }
    
    /**
     * Both bounds are copied and then the flags; a null source is ignored and the current state is
     * kept.
     */
    public void deepcopy(d_intRangeClass id_intRangeClass)
    {
        if(id_intRangeClass != null)
        {
            intFrom = id_intRangeClass.intFrom;
            intTo = id_intRangeClass.intTo;
            specFlag.deepcopy(id_intRangeClass.specFlag);
        }
    }
    public void setIntFrom(int iintFrom)
    {
        intFrom = iintFrom;
        // The bit is set even when the value equals the default 0, so an explicit 0 can be told
        // apart from a bound that was never set.
        specFlag.setBit(0);
    }
    public int  getIntFrom()
    {

        return intFrom;
    }
    public boolean isSpecifiedIntFrom()
    {
        return specFlag.isBitOn(0);
    }
    /**
    * It sets the bit associated with IntFrom to ZERO.
    */
    public void unmarkIntFrom()
    {
		specFlag.resetBit(0);
    }
    public void setIntTo(int iintTo)
    {
        intTo = iintTo;
        specFlag.setBit(1);
    }
    public int  getIntTo()
    {

        return intTo;
    }
    public boolean isSpecifiedIntTo()
    {
        return specFlag.isBitOn(1);
    }
    /**
    * It sets the bit associated with IntTo to ZERO.
    */
    public void unmarkIntTo()
    {
		specFlag.resetBit(1);
    }
    public void setSpecFlag(MasterCraftBitSet spec)
    {
        // This changes the flags without touching the values: copying a set with only bit 1 on
        // makes intTo count as specified even if setIntTo was never called, and toString then
        // prints "intTo = 0 (int) ".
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
        s.append("\n").append("Class d_intRangeClass : ");
        // Each bound prints as its value or as _NS_ depending on its bit, for example "intFrom = 5
        // (int) " or "intFrom = _NS_  (int) ".
        if(isSpecifiedIntFrom())
        {
            s.append("\n").append("intFrom = ").append(intFrom ).append(" (int) ");
            
        }
        else
        {
             s.append("\n").append("intFrom = _NS_ ").append(" (int) ");
             
            }
            if(isSpecifiedIntTo())
            {
                s.append("\n").append("intTo = ").append(intTo ).append(" (int) ");
        
            }
            else
            {
                s.append("\n").append("intTo = _NS_ ").append(" (int) ");
             
            }
                s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
        
        
                s.append("\n").append("END OF d_intRangeClass ").append("\n").append("\n");
        return s.toString();
}

}
