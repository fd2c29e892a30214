package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;

// This class implements the Domain double with double
public class d_doubleClass extends MasterCraftSerializableObject {

	
	// Constructor
	public d_doubleClass(){
		// Bit 0 marks doubleValue as specified. While it is unset, getDoubleValue returns 0.0,
		// which cannot be told from a stored zero without the flag.
		specFlag = new MasterCraftBitSet(1);
	}
	
	// Copy Constructor
	public d_doubleClass(d_doubleClass id_doubleClass) {
		this();

		// The bits are copied into this object's own bit set, so the two objects keep separate
		// flags. A null source gives an unmarked object.
		if(id_doubleClass != null) {
			
			// Copy the attributes of the input object to the local members
			specFlag.deepcopy(id_doubleClass.getSpecFlag());
			this.doubleValue = id_doubleClass.doubleValue;
			
		}
	}

	public void deepcopy(d_doubleClass id_doubleClass) {

		if( id_doubleClass != null )  {
			
			// Copy the attributes of the input object to the local members
			this.doubleValue = id_doubleClass.doubleValue;
			this.specFlag.deepcopy(id_doubleClass.specFlag);
			
		}

	}
	private double doubleValue;
	private MasterCraftBitSet specFlag;
	// setter for doubleValue
	 public void setDoubleValue(double idoubleValue) {
		this.doubleValue  = idoubleValue;
		specFlag.setBit(0);
	}
	// getter for doubleValue
	 public double getDoubleValue() {
		return this.doubleValue;
	}
	// specification flag for doubleValue

	 public boolean isSpecifiedDoubleValue() { 
		return specFlag.isBitOn(0);
	}
	 /**
	  * Only the flag is reset; the stored number remains.
	  */
	 public void unmarkDoubleValue() { 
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
		s.append("\n").append("Class d_doubleClass : ");
		if(isSpecifiedDoubleValue()) {
			s.append("\n").append("doubleValue = ").append( this.doubleValue ).append(" (double) ");
		} else {
			s.append("\n").append("doubleValue = _NS_ ").append(" (double) ");	
		}
		s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
		s.append("\n").append("END OF d_doubleClass ").append("\n").append("\n");
		return s.toString();
	}
	private static final long CLASS_IDENTIFIER = 13113;
	/**
	 * Changing serialVersionUID makes Java serialization reject instances written with the old
	 * value.
	 */
	private static final long serialVersionUID = CLASS_IDENTIFIER;
} // End of class d_doubleClass
