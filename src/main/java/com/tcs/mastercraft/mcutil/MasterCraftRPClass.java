/*
 * Writes one object per line to a FileWriter, indenting it with tabs to show nesting.
 */
package com.tcs.mastercraft.mcutil;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes objects to files; MasterCraftBitSet.fileWrite finds it by reflection.
 */
public class MasterCraftRPClass {

	/**
	 * Writes the object's text on a line of its own, indented by a tab for each nesting level.
	 */
	public static void printClass(FileWriter fw, int level, Object obj) throws IOException {
		for (int i = 0; i < level; i++) {
			fw.write("\t");
		}
		// String.valueOf writes null as the text "null". For example, level 2 and an object
		// printing as X give "\t\tX\n". A level of zero or less writes no tab.
		fw.write(String.valueOf(obj));
		fw.write("\n");
	}
}
