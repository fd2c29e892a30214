/*
 * Holds one raised message as an error-list code, a message type and the text parameters, all
 * fixed at construction. The constructor stores the parameters array as passed, without copying,
 * and the getter returns that same array.
 */
package com.tcs.mastercraft.mctype.errlib;

/**
 * A message raised by a service: its code in the error-message list, its type (2 is a warning)
 * and the parameters that fill the list's text.
 */
public class Message {

	private final int code;
	private final int messageType;
	private final String[] parameters;

	public Message(int code, int messageType, String... parameters) {
		this.code = code;
		this.messageType = messageType;
		// With no parameters given, varargs makes this an empty array, not null.
		this.parameters = parameters;
	}

	public int getCode() {
		return code;
	}

	public int getMessageType() {
		return messageType;
	}

	public String[] getParameters() {
		return parameters;
	}
}
