/*
 * Holds one string as UTF-8 bytes and as a separate char array, with actualSize marking how many
 * leading bytes belong to the string. The char-based constructor and setCString derive the bytes
 * from the chars, while setBString, deepcopy and readFromFile change only the bytes. toString and
 * writeToFile read just the first actualSize bytes. readFromFile and writeToFile require the
 * ServerContext data directory to end with a slash, reject names that resolve outside it, and wrap
 * every I/O failure in MasterCraftException.
 */
package com.tcs.mastercraft.mctype;

import com.tcs.mastercraft.mcutil.MasterCraftException;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * MasterCraftBString holds a string as byte and char arrays.
 */
public class MasterCraftBString implements MasterCraftInterface, Serializable {

	private static final long serialVersionUID = -2719808012310643717L;
	/**
	 * Passed to ServerContext.customInfo when toString cannot decode.
	 */
	final long CLASS_IDENTIFIER = 0L;
	private byte[] byteArray;
	private char[] charArray;
	/**
	 * Number of leading bytes of byteArray that hold the string; it can be smaller than
	 * byteArray.length after deepcopy.
	 */
	private int actualSize;

	/**
	 * MasterCraftBString zero argument constructor
	 */
	public MasterCraftBString() {
		// Leaves actualSize at 0, so toString returns an empty string.
		byteArray = new byte[1];
		charArray = new char[1];
	}

	/**
	 * MasterCraftBString parameterized constructor
	 *
	 */
	public MasterCraftBString(int maxSize) {

		byteArray = new byte[1];
		charArray = new char[1];
	}

	/**
	 * A null array leaves both arrays null and actualSize 0; charArray stays null in every case.
	 */
	public MasterCraftBString(byte byteArray[], int maxSize) {

		if (byteArray != null) {
			this.byteArray = new byte[byteArray.length];
			System.arraycopy(byteArray, 0, this.byteArray, 0, byteArray.length);
			actualSize = byteArray.length;
		}
	}

	/**
	 * charArray must not be null. byteArray holds the chars in UTF-8, and actualSize counts those
	 * bytes.
	 */
	public MasterCraftBString(char charArray[], int maxSize) {
		this.charArray = new char[charArray.length];
		System.arraycopy(charArray, 0, this.charArray, 0, charArray.length);
		setBString(new String(charArray).getBytes(StandardCharsets.UTF_8));

	}

	/**
	 * A null or zero-length source array is not copied, so the matching field stays null.
	 */
	public MasterCraftBString(MasterCraftBString iBString) {
		// A null source leaves every field at its default: null arrays and actualSize 0.
		if (iBString != null) {
			actualSize = iBString.actualSize;
			final int byteArrayLength = iBString.byteArray == null ? 0 : iBString.byteArray.length;
			final int charArrayLength = iBString.charArray == null ? 0 : iBString.charArray.length;

			if (byteArrayLength != 0) {
				byteArray = new byte[byteArrayLength];
				System.arraycopy(iBString.byteArray, 0, byteArray, 0,
						byteArrayLength);
			}
			if (charArrayLength != 0) {
				charArray = new char[charArrayLength];
				System.arraycopy(iBString.charArray, 0, charArray, 0,
						charArrayLength);
			}
		}
	}

	/**
	 * Counts bytes, not chars: after setCString on one char that takes two UTF-8 bytes, this
	 * returns 2.
	 */
	public int length() {
		return actualSize;
	}

	public int getActualSize() {

		return actualSize;

	}

	public void setActualSize(int size) {

		actualSize = size;
	}

	/**
	 * Copies the whole buffer, which may run past actualSize.
	 */
	public byte[] getByteArray() {

		if (this.byteArray == null) {
			return null;
		}

		return this.byteArray.clone();
	}

	public char[] getCharArray() {
		if (charArray == null) {
			return null;
		}

		return charArray.clone();

	}

	/**
	 * Replaces only the byte array; actualSize and charArray keep their old values, unlike
	 * setBString and setCString.
	 */
	public void setByteArray(byte pByteArray[]) {

		if (pByteArray != null) {
			this.byteArray = pByteArray.clone();
		} else {
			byteArray = null;
		}
	}

	public void setCharArray(char pCharArray[]) {

		if (pCharArray != null) {
			this.charArray = pCharArray.clone();
		} else {
			charArray = null;
		}
	}

	/**
	 * Buffer capacity rather than string length: a 3-byte deepcopy into a 10-byte buffer gives
	 * maxSize 10 and length 3.
	 */
	public int maxsize() {

		return byteArray.length;
	}

	public int maxSize() {

		return byteArray.length;
	}

	@Override
	public String toString() {
		final long METHOD_IDENTIFIER = 0L;
		String retStr = null;
		try {
			// Only the first actualSize bytes hold the string; deepcopy may leave a longer buffer.
			retStr = new String(byteArray, 0, actualSize, "UTF-8");
		} catch (final UnsupportedEncodingException e) {
			retStr = "";
			ServerContext
					.customInfo(METHOD_IDENTIFIER, CLASS_IDENTIFIER,
							52,
							e,
							"Error encountered as the UTF-8  set not available ");

		}
		return retStr;

	}

	/**
	 * Null is ignored and leaves the object unchanged; charArray is never touched here.
	 */
	public void setBString(byte pByteArray[]) {

		if (pByteArray != null) {
			byteArray = new byte[pByteArray.length];
			System.arraycopy(pByteArray, 0, byteArray, 0, pByteArray.length);
			actualSize = pByteArray.length;

		}
	}

	/**
	 * For the single char 'é', charArray gets one element while byteArray gets two bytes and
	 * actualSize 2.
	 */
	public void setCString(char pCharArray[]) {

		if (pCharArray != null) {
			charArray = new char[pCharArray.length];
			System.arraycopy(pCharArray, 0, charArray, 0, pCharArray.length);
			// The bytes follow the chars, in the UTF-8 that toString and writeToFile read.
			setBString(new String(pCharArray).getBytes(StandardCharsets.UTF_8));

		}

	}

	public byte[] getBString() {
		if (byteArray == null) {
			return null;
		} else {
			return byteArray.clone();
		}

	}

	public char[] getCString() {
		if (charArray == null) {
			return null;
		} else {
			return charArray.clone();
		}

	}

	public void deepcopy(Object other) {
		final MasterCraftBString bs = (MasterCraftBString) other;
		// Reuse the existing buffer when it is large enough
		if (bs.length() <= byteArray.length) {
			// With a 10-byte buffer and a 3-byte source, bytes 3 to 9 keep their old contents and
			// only actualSize hides them; charArray is not copied.
			actualSize = bs.length();
			System.arraycopy(bs.byteArray, 0, byteArray, 0, bs.length());
		} else {
			byteArray = new byte[bs.length()];
			System.arraycopy(bs.byteArray, 0, byteArray, 0, bs.length());
			actualSize = bs.length();
		}
	}

	public void fileWrite(FileWriter fw, MasterCraftBString other) {

		try {
			// Writes the decoded text, so the writer's own charset decides the bytes on disk.
			fw.write(other.toString());
		} catch (final IOException ex) {
			final MasterCraftException mcException = new MasterCraftException(
					"IOException encountered while trying to write MasterCraftBString object in file",
					ex);
			throw mcException;
		}

	}

	public int readFromFile(String fileName) {

		FileInputStream tmpStream = null;

		try {
			String filenameWithFullPath = ServerContext.getDataDir();

			// Verify that directory path ends with slash
			if (!(filenameWithFullPath.endsWith("/") || filenameWithFullPath
					.endsWith("\\"))) {
				throw new IOException(
						"dataDirectory value should\talways end with\tslash");
			}

			// Replaces the relative name with a canonical path inside the data directory.
			filenameWithFullPath = resolveInDataDir(filenameWithFullPath,
					fileName);
			tmpStream = new FileInputStream(filenameWithFullPath);
			// available() sizes the buffer, and the loop keeps reading because one read may return
			// fewer bytes than asked.
			byte[] byteArrayTmp = new byte[tmpStream.available()];
			int offset = 0;
			while (offset < byteArrayTmp.length) {
				int count = tmpStream.read(byteArrayTmp, offset,
						byteArrayTmp.length - offset);
				// A result of -1 marks end of stream; the buffer keeps its full length either way.
				if (count < 0) {
					break;
				}
				offset += count;
			}
			// actualSize becomes the buffer length, and charArray is left as it was.
			setBString(byteArrayTmp);

		} catch (final EOFException e) {
			final MasterCraftException mcException = new MasterCraftException(
					"Found EOF Exception\tin reading file", e);
			throw mcException;
		} catch (final FileNotFoundException e) {
			final MasterCraftException mcException = new MasterCraftException(
					"Error encountered in\treading\tthe\tFile", e);
			throw mcException;
		} catch (IOException ex) {
			final MasterCraftException mcException = new MasterCraftException(
					"Error encountered in\treading\tthe\tFile", ex);
			throw mcException;
		} finally {
			// A close failure is thrown as MasterCraftException, replacing any exception already
			// leaving the try block.
			try {
				if (tmpStream != null) {
					tmpStream.close();
				}
			} catch (final IOException ex) {
				final MasterCraftException mcException = new MasterCraftException(
						"IOException encountered while trying to close InputStream",
						ex);
				throw mcException;
			}
		}

		// Returns 0 on every normal exit; failures arrive only as exceptions.
		return 0;
	}

	/**
	 * Delegates to the String overload and likewise returns 0.
	 */
	public int readFromFile(StringBuffer fileName) {
		readFromFile(fileName.toString());

		return 0;
	}

	public int writeToFile(String fileName) {

		DataOutputStream outStream = null;
		try {
			String filenameWithFullPath = ServerContext.getDataDir();

			// Verify that directory path ends with slash
			if (!(filenameWithFullPath.endsWith("/") || filenameWithFullPath
					.endsWith("\\"))) {
				throw new IOException(
						"dataDirectory value should\talways end with\tslash");
			}

			filenameWithFullPath = resolveInDataDir(filenameWithFullPath,
					fileName);
			outStream = new DataOutputStream(new BufferedOutputStream(
					new FileOutputStream(filenameWithFullPath)));
			// Writes a copy of the buffer cut to actualSize; closing in finally flushes the
			// buffered stream.
			outStream.write(getByteArray(), 0, getActualSize());
		} catch (final EOFException e) {
			final MasterCraftException mcException = new MasterCraftException(
					"Found EOF Exception\tin writing file", e);
			throw mcException;
		} catch (final FileNotFoundException e) {
			final MasterCraftException mcException = new MasterCraftException(
					"Found FileNotFoundException\tin writing file", e);
			throw mcException;
		} catch (final IOException e) {
			final MasterCraftException mcException = new MasterCraftException(
					"Found IOException in writing file", e);
			throw mcException;
		} finally {
			try {
				if (outStream != null)
					outStream.close();
			} catch (final IOException e) {
				final MasterCraftException mcException = new MasterCraftException(
						"Found IOException in closing OutStream", e);
				throw mcException;
			}
		}

		return 0;
	}

	/**
	 * Both paths are made canonical, which removes "." and ".." segments and follows symbolic
	 * links. For example, with dataDir "/data/" and fileName "../etc/x", the target becomes
	 * "/etc/x", which is not under "/data", so an IOException is thrown.
	 */
	private static String resolveInDataDir(String dataDir, String fileName)
			throws IOException {
		final File base = new File(dataDir).getCanonicalFile();
		final File target = new File(dataDir + fileName).getCanonicalFile();
		// Path.startsWith compares whole name elements, so "/data2/x" does not count as inside
		// "/data".
		if (!target.toPath().startsWith(base.toPath())) {
			throw new IOException(
					"File name resolves outside the data directory");
		}
		return target.getPath();
	}

	/**
	 * Delegates to the String overload and returns 0.
	 */
	public int writeToFile(StringBuffer fileName) {
		writeToFile(fileName.toString());

		return 0;
	}

}
