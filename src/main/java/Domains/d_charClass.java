package Domains;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftSerializableObject;

// This class implements the Domain char with char
public class d_charClass extends MasterCraftSerializableObject {

	
	// Constructor
	public d_charClass(){
		// Bit 0 marks charValue as specified. Until setCharValue runs, getCharValue returns the
		// default char zero.
		specFlag = new MasterCraftBitSet(1);
	}
	
	// Copy Constructor
	public d_charClass(d_charClass id_charClass) {
		this();

		// The copy gets its own bit set with the source's bits, so later marks on either side
		// stay on that side. A null argument gives an unmarked object.
		if(id_charClass != null) {
			
			// Copy the attributes of the input object to the local members
			specFlag.deepcopy(id_charClass.getSpecFlag());
			this.charValue = id_charClass.charValue;
			
		}
	}

	public void deepcopy(d_charClass id_charClass) {

		if( id_charClass != null )  {
			
			// Copy the attributes of the input object to the local members
			this.charValue = id_charClass.charValue;
			this.specFlag.deepcopy(id_charClass.specFlag);
			
		}

	}
	private char charValue;
	private MasterCraftBitSet specFlag;
	// setter for charValue
	 public void setCharValue(char icharValue) {
		this.charValue  = icharValue;
		specFlag.setBit(0);
	}
	// getter for charValue
	 public char getCharValue() {
		return this.charValue;
	}
	// specification flag for charValue

	 public boolean isSpecifiedCharValue() { 
		return specFlag.isBitOn(0);
	}
	 /**
	  * Only the flag is cleared; the stored char is kept, so callers should check
	  * isSpecifiedCharValue first.
	  */
	 public void unmarkCharValue() { 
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
		s.append("\n").append("Class d_charClass : ");
		if(isSpecifiedCharValue()) {
			s.append("\n").append("charValue = ").append( this.charValue ).append(" (char) ");
		} else {
			s.append("\n").append("charValue = _NS_ ").append(" (char) ");	
		}
		s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
		s.append("\n").append("END OF d_charClass ").append("\n").append("\n");
		return s.toString();
	}
	private static final long CLASS_IDENTIFIER = 13110;
	private static final long serialVersionUID = CLASS_IDENTIFIER;
} // End of class d_charClass
