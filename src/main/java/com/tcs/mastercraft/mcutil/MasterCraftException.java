/*
 * Extends RuntimeException, so methods throw it without declaring it. The two-argument form keeps
 * the original exception, which getCause returns.
 */
package com.tcs.mastercraft.mcutil;

/**
 * Unchecked exception thrown across the runtime library and the services built on it.
 */
public class MasterCraftException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public MasterCraftException(String message) {
		super(message);
	}

	/**
	 * The cause is kept so that callers can still test what failed, for example a
	 * DateTimeParseException behind a bad date.
	 */
	public MasterCraftException(String message, Throwable cause) {
		super(message, cause);
	}
}
