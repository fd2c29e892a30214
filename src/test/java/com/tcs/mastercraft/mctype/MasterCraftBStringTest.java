/*
 * Tests MasterCraftBString byte strings. A write to a named file, followed by a read into an empty
 * instance, gives back the same bytes. Names that leave the data directory, or a data directory
 * without a trailing slash, are refused with MasterCraftException. Copying and deep-copying keep
 * the content and length.
 */
package com.tcs.mastercraft.mctype;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.tcs.mastercraft.mcutil.MasterCraftException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MasterCraftBStringTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void useTheTemporaryFolderAsDataDirectory() {
		// The trailing slash matters, because the refusal test later removes it and expects writes
		// to fail.
		ServerContext.setDataDir(folder.getRoot().getPath() + "/");
	}

	@Test
	public void writeToFileThenReadFromFileGivesTheBytesBack() {
		new MasterCraftBString("hello".getBytes(), 10).writeToFile("greeting.txt");

		MasterCraftBString read = new MasterCraftBString();
		read.readFromFile("greeting.txt");

		assertArrayEquals("hello".getBytes(), read.getBString());
		assertEquals("hello", read.toString());
	}

	@Test
	public void namesOutsideTheDataDirectoryAndADirectoryWithoutSlashAreRefused() {
		MasterCraftBString bs = new MasterCraftBString("x".getBytes(), 1);
		assertRefused(() -> bs.writeToFile("../x"));
		assertRefused(() -> bs.readFromFile("../x"));

		// Dropping the trailing slash from the data directory is itself expected to make a write
		// be refused.
		ServerContext.setDataDir(folder.getRoot().getPath());
		assertRefused(() -> bs.writeToFile("x"));
	}

	/**
	 * Fails the test unless the access throws MasterCraftException; any other exception escapes
	 * and also fails it.
	 */
	private static void assertRefused(Runnable fileAccess) {
		try {
			fileAccess.run();
			fail("the file access was not refused");
		} catch (MasterCraftException expected) {
		}
	}

	@Test
	public void toStringAfterDeepcopyOfAShorterString() {
		MasterCraftBString bs = new MasterCraftBString("hello".getBytes(), 5);
		// Deep-copying a 2-byte string into a 5-byte one must leave toString and length at 2, with
		// no leftover bytes of "hello".
		bs.deepcopy(new MasterCraftBString("hi".getBytes(), 2));

		assertEquals("hi", bs.toString());
		assertEquals(2, bs.length());
	}

	@Test
	public void copiesAndWritesAStringBuiltFromBytesOrFromChars() {
		assertEquals("abc", new MasterCraftBString(new MasterCraftBString("abc".getBytes(), 3)).toString());

		// A string built from chars that include a non-ASCII letter must come back unchanged after
		// a write and a read. setCString then replaces the content with "hi", and the file is
		// rewritten.
		new MasterCraftBString("h\u00e9llo".toCharArray(), 5).writeToFile("chars.txt");
		MasterCraftBString read = new MasterCraftBString();
		read.readFromFile("chars.txt");
		assertEquals("h\u00e9llo", read.toString());

		read.setCString("hi".toCharArray());
		read.writeToFile("chars.txt");
		read.readFromFile("chars.txt");
		assertEquals("hi", read.toString());
	}
}
