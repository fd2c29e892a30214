/*
 * Wraps a LocalTime that is parsed from and printed as hh:mm:ss, 0-23 hours, under the strict
 * resolver, so a text without seconds or with an out-of-range field is refused. Copies share the
 * immutable LocalTime.
 */
package com.tcs.mastercraft.mctype;

import com.tcs.mastercraft.mcutil.MasterCraftException;

import java.io.Serializable;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

/**
 * A time of day, read and written as hh:mm:ss.
 */
public class MasterCraftTime implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("HH:mm:ss")
			.withResolverStyle(ResolverStyle.STRICT);
	private LocalTime time;

	public MasterCraftTime(MasterCraftTime iTime) {
		time = iTime.time;
	}

	public MasterCraftTime(String iTime) {
		setTime(iTime);
	}

	public void deepcopy(MasterCraftTime iTime) {
		time = iTime.time;
	}

	public void setTime(String iTime) {
		try {
			// Any text that does not match is rethrown as MasterCraftException carrying the parse
			// error as its cause, so callers need not catch the checked-free
			// DateTimeParseException separately.
			time = LocalTime.parse(iTime, FORMAT);
		} catch (DateTimeParseException e) {
			throw new MasterCraftException("Time is not in the form hh:mm:ss: " + iTime, e);
		}
	}

	@Override
	public String toString() {
		return time.format(FORMAT);
	}
}
