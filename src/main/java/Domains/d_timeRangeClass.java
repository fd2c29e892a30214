/*
 * Holds an optional time range of two MasterCraftTime values, timeFrom and timeTo, each paired
 * with a flag bit (0 and 1) that records whether it is specified. Times are copied in rather than
 * kept by reference: setters, the copy constructor and deepcopy either build a new MasterCraftTime
 * from the input or copy into the instance already held. The fields therefore never hold the
 * caller's object. Passing null to a setter drops the stored time and clears its flag, and
 * toString prints _NS_ for any bound whose flag is off.
 */
package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;
import com.tcs.mastercraft.mctype.MasterCraftTime;

public class d_timeRangeClass extends MasterCraftSerializableObject
{
    private MasterCraftTime     timeFrom;
    private MasterCraftTime     timeTo;
    private MasterCraftBitSet specFlag; //The bit Associated with each 
                                     //specified variable will be ON
    private static final long CLASS_IDENTIFIER = 13121L;
	private static final long serialVersionUID = CLASS_IDENTIFIER;
    public d_timeRangeClass()
    {
        specFlag = new MasterCraftBitSet(2);
    }
    public d_timeRangeClass(d_timeRangeClass id_timeRangeClass)
    {
        this();
        if(id_timeRangeClass != null)
        {
            // The flags are copied as they are, whatever the times hold, so a source with bit 0 on
            // but a null timeFrom gives the same state here.
            specFlag.deepcopy(id_timeRangeClass.getSpecFlag());
                            
            if(id_timeRangeClass.timeFrom != null)
            {
                timeFrom = new MasterCraftTime(id_timeRangeClass.timeFrom);
                
            }
            
            if(id_timeRangeClass.timeTo != null)
            {
                timeTo = new MasterCraftTime(id_timeRangeClass.timeTo);
                
            }
            
        }
    }
    
    /**
     * Each time field goes through four cases: both null leaves it null; only the source set
     * builds a new copy; both set copies into the held instance; only this object set makes it
     * null.
     */
    public void deepcopy(d_timeRangeClass id_timeRangeClass)
    {
        if(id_timeRangeClass != null)
        {
            if(timeFrom == null)
            {
                if(id_timeRangeClass.timeFrom != null)
                {
                    timeFrom = new MasterCraftTime(id_timeRangeClass.timeFrom);
                    
                }
                
            }
            else
            {
                if(id_timeRangeClass.timeFrom != null)
                {
                    timeFrom.deepcopy(id_timeRangeClass.timeFrom);
                    
                }
                
                else
                {
                    timeFrom = null;
                    
                }
                
            }
            
            if(timeTo == null)
            {
                if(id_timeRangeClass.timeTo != null)
                {
                    timeTo = new MasterCraftTime(id_timeRangeClass.timeTo);
                    
                }
                
            }
            else
            {
                if(id_timeRangeClass.timeTo != null)
                {
                    timeTo.deepcopy(id_timeRangeClass.timeTo);
                    
                }
                
                else
                {
                    timeTo = null;
                    
                }
                
            }
            
            // The flags are copied last and regardless of the branches above, so they match the
            // source exactly.
            specFlag.deepcopy(id_timeRangeClass.specFlag);
        }
    }
    
    public void setTimeFrom(MasterCraftTime itimeFrom)
    {
        if(itimeFrom != null)
        {
            // The held instance is reused when there is one, so the field keeps pointing at the
            // same object and only its contents are replaced.
            if(timeFrom == null)
            {
                timeFrom = new MasterCraftTime(itimeFrom);
                
            }
            else
            {
                 timeFrom.deepcopy(itimeFrom);
                 
            }
                specFlag.setBit(0);
            
        }
        else
        {
            // itimeFrom is null here, so the stored time is dropped and unmarking keeps the flag
            // in line with the empty field.
            timeFrom = itimeFrom;
            unmarkTimeFrom();
            
        }
    }
    /**
     * The text goes to the MasterCraftTime constructor when no time is held, and otherwise to
     * setTime on the held instance; either way bit 0 is set.
     */
    public void setTimeFrom(String itimeFrom)
    {
        if(itimeFrom != null)
        {
            
            if(timeFrom == null)
            {
                timeFrom = new MasterCraftTime(itimeFrom);
                
            }
            else
            {
                 timeFrom.setTime(itimeFrom);
                 
            }
            specFlag.setBit(0);
            
        }
        else
        {
            timeFrom = null;
            specFlag.resetBit(0);
            
        }
    }
    public MasterCraftTime  getTimeFrom()
    {
        // This returns the held instance itself, so changes made through it change this object's
        // timeFrom. It is null before any time is set and after a null was passed to a setter.
        return timeFrom;
    }
    public boolean isSpecifiedTimeFrom()
    {
        return specFlag.isBitOn(0);
    }
    /**
    * It sets the bit associated with timeFrom to ZERO.
    */
    public void unmarkTimeFrom()
    {
		// Only the flag is cleared; timeFrom keeps its object, so getTimeFrom() can be non-null
		// while isSpecifiedTimeFrom() is false.
		specFlag.resetBit(0);
    }
    /**
     * This mirrors setTimeFrom for timeTo and bit 1, with the same copy-in and null handling.
     */
    public void setTimeTo(MasterCraftTime itimeTo)
    {
        if(itimeTo != null)
        {
            if(timeTo == null)
            {
                timeTo = new MasterCraftTime(itimeTo);
                
            }
            else
            {
                 timeTo.deepcopy(itimeTo);
                 
            }
                specFlag.setBit(1);
            
        }
        else
        {
            timeTo = itimeTo;
            unmarkTimeTo();
            
        }
    }
    public void setTimeTo(String itimeTo)
    {
        if(itimeTo != null)
        {
            
            if(timeTo == null)
            {
                timeTo = new MasterCraftTime(itimeTo);
                
            }
            else
            {
                 timeTo.setTime(itimeTo);
                 
            }
            specFlag.setBit(1);
            
        }
        else
        {
            timeTo = null;
            specFlag.resetBit(1);
            
        }
    }
    public MasterCraftTime  getTimeTo()
    {
        return timeTo;
    }
    public boolean isSpecifiedTimeTo()
    {
        return specFlag.isBitOn(1);
    }
    /**
    * It sets the bit associated with timeTo to ZERO.
    */
    public void unmarkTimeTo()
    {
		specFlag.resetBit(1);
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
        s.append("\n").append("Class d_timeRangeClass : ");
        if(isSpecifiedTimeFrom())
        {
            // When the flag is on but the field is null, as after setSpecFlag turns bit 0 on with
            // no time set, StringBuilder.append writes "null", giving "timeFrom = null (hh:mm:ss)
            // ".
            if(timeFrom != null)
            {
                s.append("\n").append("timeFrom = ").append(timeFrom).append(" (hh:mm:ss) ");
                
            }
            else
            {
                s.append("\n").append("timeFrom = ").append(timeFrom).append(" (hh:mm:ss) ");
                
            }
            
        }
        else
        {
             s.append("\n").append("timeFrom = _NS_ ").append(" (hh:mm:ss) ");
             
            }
            if(isSpecifiedTimeTo())
            {
                if(timeTo != null)
                {
                    s.append("\n").append("timeTo = ").append(timeTo).append(" (hh:mm:ss) ");
                    
                }
                else
                {
                    s.append("\n").append("timeTo = ").append(timeTo).append(" (hh:mm:ss) ");
                    
                }
        
            }
            else
            {
                s.append("\n").append("timeTo = _NS_ ").append(" (hh:mm:ss) ");
             
            }
                s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
        
        
                s.append("\n").append("END OF d_timeRangeClass ").append("\n").append("\n");
        return s.toString();
}

}
