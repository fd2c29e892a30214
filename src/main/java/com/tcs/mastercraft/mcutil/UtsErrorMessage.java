/*
 * Turns Message objects into text by looking up each code in a ResourceBundle named by the caller
 * and filling the text with MessageFormat.
 */
package com.tcs.mastercraft.mcutil;

import com.tcs.mastercraft.mctype.errlib.Message;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Renders messages from an error-message list: a properties resource on the class path that maps
 * each code to a text with {0}-style places for the message's parameters.
 */
public class UtsErrorMessage {

	/**
	 * Returns the text of each message, filled with its parameters, a line each.
	 */
	public static String showMsg(Vector messages, String errMsgFileName) {
		// Throws MissingResourceException if no bundle has that name. The same exception comes
		// from getString below for a code the list lacks.
		ResourceBundle list = ResourceBundle.getBundle(errMsgFileName);
		StringBuilder text = new StringBuilder();
		for (Object element : messages) {
			Message msg = (Message) element;
			if (text.length() > 0) {
				text.append("\n");
			}
			// The cast passes the parameters as the argument array rather than as one argument.
			// For example, a text "Amount {0} exceeds the limit {1}" with parameters 500 and 100
			// gives "Amount 500 exceeds the limit 100". Lines are joined with "\n" and no trailing
			// newline, and an empty Vector gives "".
			text.append(MessageFormat.format(list.getString(String.valueOf(msg.getCode())),
					(Object[]) msg.getParameters()));
		}
		return text.toString();
	}
}
