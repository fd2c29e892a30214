package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;

// This class implements the Domain boolean with boolean
public class d_booleanClass extends MasterCraftSerializableObject {

	
	// Constructor
	public d_booleanClass(){
		// Bit 0 records whether booleanValue has been set. A new object starts with it unmarked.
		specFlag = new MasterCraftBitSet(1);
	}
	
	// Copy Constructor
	public d_booleanClass(d_booleanClass id_booleanClass) {
		this();

		// The copy gets its own bit set with the source's bits, so marking or unmarking either object
		// leaves the other as it is. A null argument gives an unmarked object.
		if(id_booleanClass != null) {
			
			// Copy the attributes of the input object to the local members
			specFlag.deepcopy(id_booleanClass.getSpecFlag());
			this.booleanValue = id_booleanClass.booleanValue;
			
		}
	}

	public void deepcopy(d_booleanClass id_booleanClass) {

		if( id_booleanClass != null )  {
			
			// Copy the attributes of the input object to the local members
			this.booleanValue = id_booleanClass.booleanValue;
			// This fills this object's existing bit set instead of taking the source's.
			this.specFlag.deepcopy(id_booleanClass.specFlag);
			
		}

	}
	private boolean booleanValue;
	private MasterCraftBitSet specFlag;
	// setter for booleanValue
	 public void setBooleanValue(boolean ibooleanValue) {
		this.booleanValue  = ibooleanValue;
		specFlag.setBit(0);
	}
	// getter for booleanValue
	 public boolean isBooleanValue() {
		return this.booleanValue;
	}
	// specification flag for booleanValue

	 public boolean isSpecifiedBooleanValue() { 
		return specFlag.isBitOn(0);
	}
	 /**
	  * Only the flag is cleared. booleanValue keeps its last value, and isBooleanValue still
	  * returns it.
	  */
	 public void unmarkBooleanValue() { 
		specFlag.resetBit(0);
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
		s.append("\n").append("Class d_booleanClass : ");
		if(isSpecifiedBooleanValue()) {
			s.append("\n").append("booleanValue = ").append( this.booleanValue ).append(" (boolean) ");
		} else {
			s.append("\n").append("booleanValue = _NS_ ").append(" (boolean) ");	
		}
		s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
		s.append("\n").append("END OF d_booleanClass ").append("\n").append("\n");
		return s.toString();
	}
	private static final long CLASS_IDENTIFIER = 13109;
	private static final long serialVersionUID = CLASS_IDENTIFIER;
} // End of class d_booleanClass
