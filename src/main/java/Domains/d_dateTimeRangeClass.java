/*
 * Keeps an optional date-and-time range as two MasterCraftDateTime bounds and a two-bit
 * MasterCraftBitSet whose bit 0 marks dateTimeFrom as specified and bit 1 marks dateTimeTo.
 * Setters take either a MasterCraftDateTime or a String. A non-null argument goes into a new
 * object when the field is null, or is written into the current object otherwise, and the bit is
 * set. A null argument empties the field and resets the bit. The specification bits, not whether a
 * field is null, decide what toString prints and what the isSpecified methods report.
 */
package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftDateTime;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;

// This class implements the Domain dateTimeRange with MasterCraftDateTime
public class d_dateTimeRangeClass extends MasterCraftSerializableObject {

	
	// Constructor
	public d_dateTimeRangeClass(){
		// Sized for two bits, one per bound, at indexes 0 and 1.
		specFlag = new MasterCraftBitSet(2);
	}
	
	// Copy Constructor
	public d_dateTimeRangeClass(d_dateTimeRangeClass id_dateTimeRangeClass) {
		this();

		// Values are copied into new MasterCraftDateTime objects, and the bits into this object's
		// own bit set, so marking either object leaves the other as it is.
		if(id_dateTimeRangeClass != null) {
			
			// Copy the attributes of the input object to the local members
			specFlag.deepcopy(id_dateTimeRangeClass.getSpecFlag());
			if (id_dateTimeRangeClass.dateTimeFrom != null) {
				this.dateTimeFrom = new MasterCraftDateTime(id_dateTimeRangeClass.dateTimeFrom);
			}
			if (id_dateTimeRangeClass.dateTimeTo != null) {
				this.dateTimeTo = new MasterCraftDateTime(id_dateTimeRangeClass.dateTimeTo);
			}
			
		}
	}

	/**
	 * For each bound, a null source value nulls this field, a null field gets a new
	 * MasterCraftDateTime, and an existing field is overwritten through its own deepcopy. The bits
	 * are copied last, so afterward this object reports the source's specified bounds. A null
	 * argument leaves this object unchanged.
	 */
	public void deepcopy(d_dateTimeRangeClass id_dateTimeRangeClass) {

		if( id_dateTimeRangeClass != null )  {
			
			// Copy the attributes of the input object to the local members
			if (this.dateTimeFrom == null && id_dateTimeRangeClass.dateTimeFrom != null) { 
				this.dateTimeFrom = new MasterCraftDateTime(id_dateTimeRangeClass.dateTimeFrom);
			} else if(id_dateTimeRangeClass.dateTimeFrom != null) { 
				this.dateTimeFrom.deepcopy(id_dateTimeRangeClass.dateTimeFrom);
			} else { 
				this.dateTimeFrom = null;
			}
			if (this.dateTimeTo == null && id_dateTimeRangeClass.dateTimeTo != null) { 
				this.dateTimeTo = new MasterCraftDateTime(id_dateTimeRangeClass.dateTimeTo);
			} else if(id_dateTimeRangeClass.dateTimeTo != null) { 
				this.dateTimeTo.deepcopy(id_dateTimeRangeClass.dateTimeTo);
			} else { 
				this.dateTimeTo = null;
			}
			this.specFlag.deepcopy(id_dateTimeRangeClass.specFlag);
			
		}

	}
	private MasterCraftDateTime dateTimeFrom;
	private MasterCraftDateTime dateTimeTo;
	private MasterCraftBitSet specFlag;
	// setter for dateTimeFrom
	 public void setDateTimeFrom( MasterCraftDateTime idateTimeFrom) {
		if ( idateTimeFrom != null) {
			if(this.dateTimeFrom == null) { 
				this.dateTimeFrom = new MasterCraftDateTime(idateTimeFrom);
			} else { 
				this.dateTimeFrom.deepcopy(idateTimeFrom);
			}
			specFlag.setBit(0);
		} else {
			this.dateTimeFrom  = idateTimeFrom;
			unmarkDateTimeFrom();
		}
	}
	 public void setDateTimeFrom(String idateTimeFrom) {
		if ( idateTimeFrom != null) {
			if(this.dateTimeFrom == null) { 
				this.dateTimeFrom = new MasterCraftDateTime(idateTimeFrom);
			} else { 
				// When the field already exists the String goes to setDateTime on it, so an object
				// obtained earlier from getDateTimeFrom changes too.
				this.dateTimeFrom.setDateTime(idateTimeFrom);
			}
			specFlag.setBit(0);
		} else {
			// A null String clears both the field and bit 0, as the object setter does through
			// unmarkDateTimeFrom.
			this.dateTimeFrom  = null;
			specFlag.resetBit(0);
		}
		
	}
	// getter for dateTimeFrom
	 public MasterCraftDateTime getDateTimeFrom() {
		return this.dateTimeFrom;
	}
	// specification flag for dateTimeFrom

	 public boolean isSpecifiedDateTimeFrom() { 
		return specFlag.isBitOn(0);
	}
	 public void unmarkDateTimeFrom() { 
		specFlag.resetBit(0);
	}
	// setter for dateTimeTo
	 public void setDateTimeTo( MasterCraftDateTime idateTimeTo) {
		if ( idateTimeTo != null) {
			if(this.dateTimeTo == null) { 
				this.dateTimeTo = new MasterCraftDateTime(idateTimeTo);
			} else { 
				this.dateTimeTo.deepcopy(idateTimeTo);
			}
			specFlag.setBit(1);
		} else {
			this.dateTimeTo  = idateTimeTo;
			unmarkDateTimeTo();
		}
	}
	 public void setDateTimeTo(String idateTimeTo) {
		if ( idateTimeTo != null) {
			if(this.dateTimeTo == null) { 
				this.dateTimeTo = new MasterCraftDateTime(idateTimeTo);
			} else { 
				this.dateTimeTo.setDateTime(idateTimeTo);
			}
			specFlag.setBit(1);
		} else {
			this.dateTimeTo  = null;
			specFlag.resetBit(1);
		}
		
	}
	// getter for dateTimeTo
	 public MasterCraftDateTime getDateTimeTo() {
		return this.dateTimeTo;
	}
	// specification flag for dateTimeTo

	 public boolean isSpecifiedDateTimeTo() { 
		return specFlag.isBitOn(1);
	}
	 /**
	  * Clears only bit 1; dateTimeTo still holds its old value, yet toString will print _NS_ for
	  * it.
	  */
	 public void unmarkDateTimeTo() { 
		specFlag.resetBit(1);
	}
	public void setSpecFlag(MasterCraftBitSet spec) {
		specFlag.deepcopy(spec);
	}

	/**
	 * Returns the bit set this object uses, not a copy, so changing it changes which bounds count
	 * as specified.
	 */
	public MasterCraftBitSet getSpecFlag() {
		return specFlag;
	}
	
	/**
	 * Resets both bits but keeps the stored values, which the getters still return.
	 */
	public void unmarkAll() {
		specFlag.resetAll();
	}
	
	@Override
	public String toString() { 
		StringBuilder s = new StringBuilder();
		s.append("\n").append("Class d_dateTimeRangeClass : ");
		if(isSpecifiedDateTimeFrom()) {
			s.append("\n").append("dateTimeFrom = ").append( this.dateTimeFrom ).append(" (yyyy-mm-dd hh:mm:ss) ");
		} else {
			s.append("\n").append("dateTimeFrom = _NS_ ").append(" (yyyy-mm-dd hh:mm:ss) ");	
		}
		// Example: after setDateTimeFrom(x) and then unmarkDateTimeTo(), bit 0 is on and bit 1 is
		// off, so dateTimeFrom prints its value and dateTimeTo prints _NS_.
		if(isSpecifiedDateTimeTo()) {
			s.append("\n").append("dateTimeTo = ").append( this.dateTimeTo ).append(" (yyyy-mm-dd hh:mm:ss) ");
		} else {
			s.append("\n").append("dateTimeTo = _NS_ ").append(" (yyyy-mm-dd hh:mm:ss) ");	
		}
		s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
		s.append("\n").append("END OF d_dateTimeRangeClass ").append("\n").append("\n");
		return s.toString();
	}
	private static final long CLASS_IDENTIFIER = 13112;
	private static final long serialVersionUID = CLASS_IDENTIFIER;
} // End of class d_dateTimeRangeClass
