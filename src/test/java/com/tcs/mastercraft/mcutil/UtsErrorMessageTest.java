/*
 * Checks that showMsg with the "ShortErrorList" format fills each Message's text with its
 * parameters. Messages are joined by newlines, with no trailing newline.
 */
package com.tcs.mastercraft.mcutil;

import static org.junit.Assert.assertEquals;

import com.tcs.mastercraft.mctype.errlib.Message;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class UtsErrorMessageTest {

	@Test
	public void rendersEachMessageWithItsParametersOnALineOfItsOwn() {
		Vector<Message> messages = new Vector<Message>(Arrays.asList(new Message(1001, 1, "42"),
				new Message(2001, 2, "500", "100")));

		assertEquals("Record 42 not found\nAmount 500 exceeds the limit 100",
				UtsErrorMessage.showMsg(messages, "ShortErrorList"));
		// A single message gives just its own line, with no newline.
		assertEquals("Amount 700 exceeds the limit 100", UtsErrorMessage.showMsg(
				new Vector<Message>(Arrays.asList(new Message(2001, 2, "700", "100"))), "ShortErrorList"));
	}
}
