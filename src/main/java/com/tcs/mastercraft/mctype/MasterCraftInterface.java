package com.tcs.mastercraft.mctype;

/**
 * Common type of the runtime library's own value types; it declares no methods.
 */
public interface MasterCraftInterface {
}
