/*
 * Keeps an optional date range as two MasterCraftDate bounds plus a two-bit MasterCraftBitSet that
 * records which bound is specified, bit 0 for dateFrom and bit 1 for dateTo. Each setter stores a
 * non-null value in an object held by this instance and sets that bound's bit. It builds a new
 * object when the field is null and fills the existing one otherwise. A null argument nulls the
 * field and clears the bit. The copy constructor and deepcopy carry over both bounds and the bits,
 * and toString prints a bound only when its bit is on.
 */
package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftDate;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;

// This class implements the Domain dateRange with MasterCraftDate
public class d_dateRangeClass extends MasterCraftSerializableObject {

	
	// Constructor
	public d_dateRangeClass(){
		specFlag = new MasterCraftBitSet(2);
	}
	
	// Copy Constructor
	public d_dateRangeClass(d_dateRangeClass id_dateRangeClass) {
		// Runs the no-argument constructor first so specFlag exists before the source's bits are
		// copied into it.
		this();

		// The date objects are copied into new instances, and the bits into this object's own
		// bit set.
		if(id_dateRangeClass != null) {
			
			// Copy the attributes of the input object to the local members
			specFlag.deepcopy(id_dateRangeClass.getSpecFlag());
			if (id_dateRangeClass.dateFrom != null) {
				this.dateFrom = new MasterCraftDate(id_dateRangeClass.dateFrom);
			}
			if (id_dateRangeClass.dateTo != null) {
				this.dateTo = new MasterCraftDate(id_dateRangeClass.dateTo);
			}
			
		}
	}

	/**
	 * Each bound is handled in one of three ways. A null source value makes this field null. A
	 * null field with a source value gets a new date. When both are present, the existing date is
	 * filled in place. A null argument changes nothing.
	 */
	public void deepcopy(d_dateRangeClass id_dateRangeClass) {

		if( id_dateRangeClass != null )  {
			
			// Copy the attributes of the input object to the local members
			if (this.dateFrom == null && id_dateRangeClass.dateFrom != null) { 
				this.dateFrom = new MasterCraftDate(id_dateRangeClass.dateFrom);
			} else if(id_dateRangeClass.dateFrom != null) { 
				// Filling in place means a reference earlier returned by getDateFrom now shows the
				// source's date.
				this.dateFrom.deepcopy(id_dateRangeClass.dateFrom);
			} else { 
				this.dateFrom = null;
			}
			if (this.dateTo == null && id_dateRangeClass.dateTo != null) { 
				this.dateTo = new MasterCraftDate(id_dateRangeClass.dateTo);
			} else if(id_dateRangeClass.dateTo != null) { 
				this.dateTo.deepcopy(id_dateRangeClass.dateTo);
			} else { 
				this.dateTo = null;
			}
			this.specFlag.deepcopy(id_dateRangeClass.specFlag);
			
		}

	}
	private MasterCraftDate dateFrom;
	private MasterCraftDate dateTo;
	private MasterCraftBitSet specFlag;
	// setter for dateFrom
	 public void setDateFrom( MasterCraftDate idateFrom) {
		if ( idateFrom != null) {
			if(this.dateFrom == null) { 
				this.dateFrom = new MasterCraftDate(idateFrom);
			} else { 
				this.dateFrom.deepcopy(idateFrom);
			}
			specFlag.setBit(0);
		} else {
			// The argument is null here, so this clears the field and bit 0 together.
			this.dateFrom  = idateFrom;
			unmarkDateFrom();
		}
	}
	 public void setDateFrom(String idateFrom) {
		if ( idateFrom != null) {
			if(this.dateFrom == null) { 
				this.dateFrom = new MasterCraftDate(idateFrom);
			} else { 
				this.dateFrom.setDate(idateFrom);
			}
			specFlag.setBit(0);
		} else {
			this.dateFrom  = null;
			specFlag.resetBit(0);
		}
		
	}
	// getter for dateFrom
	 public MasterCraftDate getDateFrom() {
		// Returns the held object itself, not a copy; changing it alters this range but leaves bit
		// 0 as it is.
		return this.dateFrom;
	}
	// specification flag for dateFrom

	 public boolean isSpecifiedDateFrom() { 
		return specFlag.isBitOn(0);
	}
	 /**
	  * Only the bit is cleared; dateFrom keeps its value, so getDateFrom can return a date while
	  * isSpecifiedDateFrom is false.
	  */
	 public void unmarkDateFrom() { 
		specFlag.resetBit(0);
	}
	// setter for dateTo
	 public void setDateTo( MasterCraftDate idateTo) {
		if ( idateTo != null) {
			if(this.dateTo == null) { 
				this.dateTo = new MasterCraftDate(idateTo);
			} else { 
				this.dateTo.deepcopy(idateTo);
			}
			specFlag.setBit(1);
		} else {
			this.dateTo  = idateTo;
			unmarkDateTo();
		}
	}
	 public void setDateTo(String idateTo) {
		if ( idateTo != null) {
			if(this.dateTo == null) { 
				this.dateTo = new MasterCraftDate(idateTo);
			} else { 
				this.dateTo.setDate(idateTo);
			}
			specFlag.setBit(1);
		} else {
			this.dateTo  = null;
			specFlag.resetBit(1);
		}
		
	}
	// getter for dateTo
	 public MasterCraftDate getDateTo() {
		return this.dateTo;
	}
	// specification flag for dateTo

	 public boolean isSpecifiedDateTo() { 
		return specFlag.isBitOn(1);
	}
	 public void unmarkDateTo() { 
		specFlag.resetBit(1);
	}
	/**
	 * Copies bits without touching the dates, so a bit can end up on while its date is null, and
	 * toString then appends null for that bound.
	 */
	public void setSpecFlag(MasterCraftBitSet spec) {
		specFlag.deepcopy(spec);
	}

	public MasterCraftBitSet getSpecFlag() {
		return specFlag;
	}
	
	public void unmarkAll() {
		specFlag.resetAll();
	}
	
	@Override
	public String toString() { 
		StringBuilder s = new StringBuilder();
		s.append("\n").append("Class d_dateRangeClass : ");
		if(isSpecifiedDateFrom()) {
			s.append("\n").append("dateFrom = ").append( this.dateFrom ).append(" (yyyy-mm-dd) ");
		} else {
			s.append("\n").append("dateFrom = _NS_ ").append(" (yyyy-mm-dd) ");	
		}
		if(isSpecifiedDateTo()) {
			s.append("\n").append("dateTo = ").append( this.dateTo ).append(" (yyyy-mm-dd) ");
		} else {
			s.append("\n").append("dateTo = _NS_ ").append(" (yyyy-mm-dd) ");	
		}
		s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
		s.append("\n").append("END OF d_dateRangeClass ").append("\n").append("\n");
		return s.toString();
	}
	private static final long CLASS_IDENTIFIER = 13111;
	private static final long serialVersionUID = CLASS_IDENTIFIER;
} // End of class d_dateRangeClass
