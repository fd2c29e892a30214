package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;

// This class implements the Domain doubleRange with double
public class d_doubleRangeClass extends MasterCraftSerializableObject {

	
	// Constructor
	public d_doubleRangeClass(){
		// Bit 0 flags doubleFrom and bit 1 flags doubleTo; both bounds hold 0.0 until set.
		specFlag = new MasterCraftBitSet(2);
	}
	
	// Copy Constructor
	public d_doubleRangeClass(d_doubleRangeClass id_doubleRangeClass) {
		this();

		// Both bounds are copied by value, and the bits into this object's own bit set.
		if(id_doubleRangeClass != null) {
			
			// Copy the attributes of the input object to the local members
			specFlag.deepcopy(id_doubleRangeClass.getSpecFlag());
			this.doubleFrom = id_doubleRangeClass.doubleFrom;
			this.doubleTo = id_doubleRangeClass.doubleTo;
			
		}
	}

	public void deepcopy(d_doubleRangeClass id_doubleRangeClass) {

		if( id_doubleRangeClass != null )  {
			
			// Copy the attributes of the input object to the local members
			this.doubleFrom = id_doubleRangeClass.doubleFrom;
			this.doubleTo = id_doubleRangeClass.doubleTo;
			// This fills this object's own bit set, keeping its instance separate from the
			// source's.
			this.specFlag.deepcopy(id_doubleRangeClass.specFlag);
			
		}

	}
	private double doubleFrom;
	private double doubleTo;
	private MasterCraftBitSet specFlag;
	// setter for doubleFrom
	 public void setDoubleFrom(double idoubleFrom) {
		this.doubleFrom  = idoubleFrom;
		specFlag.setBit(0);
	}
	// getter for doubleFrom
	 public double getDoubleFrom() {
		return this.doubleFrom;
	}
	// specification flag for doubleFrom

	 public boolean isSpecifiedDoubleFrom() { 
		return specFlag.isBitOn(0);
	}
	 public void unmarkDoubleFrom() { 
		specFlag.resetBit(0);
	}
	// setter for doubleTo
	 public void setDoubleTo(double idoubleTo) {
		// Each bound is set on its own; doubleTo is never compared with doubleFrom.
		this.doubleTo  = idoubleTo;
		specFlag.setBit(1);
	}
	// getter for doubleTo
	 public double getDoubleTo() {
		return this.doubleTo;
	}
	// specification flag for doubleTo

	 public boolean isSpecifiedDoubleTo() { 
		return specFlag.isBitOn(1);
	}
	 public void unmarkDoubleTo() { 
		specFlag.resetBit(1);
	}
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
		s.append("\n").append("Class d_doubleRangeClass : ");
		if(isSpecifiedDoubleFrom()) {
			s.append("\n").append("doubleFrom = ").append( this.doubleFrom ).append(" (double) ");
		} else {
			s.append("\n").append("doubleFrom = _NS_ ").append(" (double) ");	
		}
		// An unmarked bound prints _NS_ even though a numeric value is still stored.
		if(isSpecifiedDoubleTo()) {
			s.append("\n").append("doubleTo = ").append( this.doubleTo ).append(" (double) ");
		} else {
			s.append("\n").append("doubleTo = _NS_ ").append(" (double) ");	
		}
		s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
		s.append("\n").append("END OF d_doubleRangeClass ").append("\n").append("\n");
		return s.toString();
	}
	private static final long CLASS_IDENTIFIER = 13114;
	private static final long serialVersionUID = CLASS_IDENTIFIER;
} // End of class d_doubleRangeClass
