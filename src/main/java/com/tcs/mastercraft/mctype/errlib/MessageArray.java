/*
 * Lists the current call's messages in insertion order; nElem is size under another name.
 */
package com.tcs.mastercraft.mctype.errlib;

import java.util.ArrayList;

/**
 * The messages of the current call.
 */
public class MessageArray extends ArrayList<Message> {

	private static final long serialVersionUID = 1L;

	public int nElem() {
		return size();
	}
}
