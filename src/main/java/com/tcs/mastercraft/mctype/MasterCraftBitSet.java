package com.tcs.mastercraft.mctype;

import com.tcs.mastercraft.mcutil.MasterCraftException;

import java.io.FileWriter;
import java.util.BitSet;

public class MasterCraftBitSet extends BitSet implements MasterCraftInterface {

	private static final long serialVersionUID = -3554672433210068171L;

	public MasterCraftBitSet() {

		resetAll();
	}

	public MasterCraftBitSet(int no_bits) {
		super(no_bits);
		resetAll();
	}

	public MasterCraftBitSet(MasterCraftBitSet iMCBitSet) {

		// length() is the highest set bit plus one and is only a size hint. The or then copies
		// exactly the set bits.
		super(iMCBitSet.length());
		resetAll();
		getInstBitSet().or(iMCBitSet.getInstBitSet());
	}

	/**
	 * To obtain the instance of <code>java.util.BitSet</code>.
	 *
	 * @return <code>java.util.BitSet</code>
	 */
	public BitSet getInstBitSet() {
		// Returns this object itself, so changes through it change this set.
		return this;
	}

	public boolean isBitOn(int bit) {
		return this.get(bit);
	}

	/*
	 * This method sets the given Bit on.
	 */
	public void setBit(int bit) {
		this.set(bit);
	}

	public void resetBit(int bit) {
		this.clear(bit);
	}

	/*
	 * This method sets all Bits off.
	 */
	public void resetAll() {
		// x AND NOT x is zero for every bit, so all bits are cleared.
		this.andNot(this);
	}
	public void deepcopy(Object other){
		MasterCraftBitSet m = (MasterCraftBitSet)other;
		// Clearing before the or makes this set equal to the other one, not a union with old bits.
		resetAll();		
		getInstBitSet().or(m.getInstBitSet());
		
	}

	public void deepcopy(MasterCraftBitSet iMasterCraftBitSet) {
		resetAll();
		getInstBitSet().or(iMasterCraftBitSet.getInstBitSet());

	}

	/**
	 * Writes the given bit set through MasterCraftRPClass.printClass.
	 *
	 * @param fw
	 *            the writer the attributes will be written to
	 */
	public void fileWrite(FileWriter fw, MasterCraftBitSet other) {

		try {
			// The class is found by reflection, so this file has no compile-time dependency on it.
			// It calls the static printClass(FileWriter, int, Object).
			final Class<?> genClass = Class
					.forName("com.tcs.mastercraft.mcutil.MasterCraftRPClass");
			final Class<?>[] param_cls = {
					FileWriter.class, int.class,
					Object.class };
			final Object[] param_obj = { fw, 1, other };
			genClass.getDeclaredMethod("printClass", param_cls).invoke(null,
					param_obj);
		} catch (final Exception e) {
			final MasterCraftException mcException = new MasterCraftException(
					"MCS-06003 : Error encountered while doing a File Write ", e);
			throw mcException;
		}

	}

}
