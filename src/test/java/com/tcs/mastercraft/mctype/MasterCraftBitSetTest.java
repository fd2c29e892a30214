/*
 * Checks that fileWrite on a 4-bit set with bits 1 and 3 set writes the set indices as a tab, "{1,
 * 3}" and a newline.
 */
package com.tcs.mastercraft.mctype;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MasterCraftBitSetTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void fileWriteWritesTheBitsThroughPrintClass() throws Exception {
		MasterCraftBitSet bits = new MasterCraftBitSet(4);
		bits.setBit(1);
		bits.setBit(3);
		File file = folder.newFile();
		// Try-with-resources closes the writer, so its content is flushed before the file is read
		// back.
		try (FileWriter fw = new FileWriter(file)) {
			bits.fileWrite(fw, bits);
		}

		assertEquals("\t{1, 3}\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}
}
