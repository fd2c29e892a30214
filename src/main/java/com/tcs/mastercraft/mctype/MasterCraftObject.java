package com.tcs.mastercraft.mctype;

/**
 * Base class of the generated interface classes.
 */
public class MasterCraftObject {
}
