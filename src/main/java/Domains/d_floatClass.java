package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;

// This class implements the Domain float with double
public class d_floatClass extends MasterCraftSerializableObject {

	
	// Constructor
	public d_floatClass(){
		// Bit 0 records whether floatValue was set; it starts unmarked.
		specFlag = new MasterCraftBitSet(1);
	}
	
	// Copy Constructor
	public d_floatClass(d_floatClass id_floatClass) {
		this();

		// The copy takes the source's bits into its own bit set, and floatValue by value.
		if(id_floatClass != null) {
			
			// Copy the attributes of the input object to the local members
			specFlag.deepcopy(id_floatClass.getSpecFlag());
			this.floatValue = id_floatClass.floatValue;
			
		}
	}

	public void deepcopy(d_floatClass id_floatClass) {

		if( id_floatClass != null )  {
			
			// Copy the attributes of the input object to the local members
			this.floatValue = id_floatClass.floatValue;
			this.specFlag.deepcopy(id_floatClass.specFlag);
			
		}

	}
	/**
	 * floatValue is declared double, and its setter, getter and toString all use double too.
	 */
	private double floatValue;
	private MasterCraftBitSet specFlag;
	// setter for floatValue
	 public void setFloatValue(double ifloatValue) {
		this.floatValue  = ifloatValue;
		specFlag.setBit(0);
	}
	// getter for floatValue
	 public double getFloatValue() {
		return this.floatValue;
	}
	// specification flag for floatValue

	 public boolean isSpecifiedFloatValue() { 
		return specFlag.isBitOn(0);
	}
	 /**
	  * This resets the flag only; getFloatValue keeps returning the last stored number.
	  */
	 public void unmarkFloatValue() { 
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
		s.append("\n").append("Class d_floatClass : ");
		if(isSpecifiedFloatValue()) {
			s.append("\n").append("floatValue = ").append( this.floatValue ).append(" (double) ");
		} else {
			s.append("\n").append("floatValue = _NS_ ").append(" (double) ");	
		}
		s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
		s.append("\n").append("END OF d_floatClass ").append("\n").append("\n");
		return s.toString();
	}
	private static final long CLASS_IDENTIFIER = 13115;
	/**
	 * serialVersionUID equals CLASS_IDENTIFIER. Changing it stops previously serialized instances
	 * from being read.
	 */
	private static final long serialVersionUID = CLASS_IDENTIFIER;
} // End of class d_floatClass
