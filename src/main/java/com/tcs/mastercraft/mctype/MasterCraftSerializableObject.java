/*
 * Gives the domain classes Serializable by inheritance. This class holds no state, and its fixed
 * serialVersionUID keeps its own stream form stable.
 */
package com.tcs.mastercraft.mctype;

import java.io.Serializable;

/**
 * Base class of the domain classes, which travel by Java serialization.
 */
public class MasterCraftSerializableObject implements Serializable {

	private static final long serialVersionUID = 1L;
}
