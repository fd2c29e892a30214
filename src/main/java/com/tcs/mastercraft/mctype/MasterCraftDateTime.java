/*
 * Wraps a LocalDateTime that is parsed from and printed as yyyy-mm-dd hh:mm:ss with the strict
 * resolver, so an impossible date or a time such as 24:00:00 is refused. The copy constructor and
 * deepcopy share the reference, which is enough because LocalDateTime is immutable.
 */
package com.tcs.mastercraft.mctype;

import com.tcs.mastercraft.mcutil.MasterCraftException;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

/**
 * A date and time, read and written as yyyy-mm-dd hh:mm:ss.
 */
public class MasterCraftDateTime implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * HH is the 0-23 hour of day, so 17:00:05 parses and a 12-hour text with AM/PM does not.
	 * Seconds are required, so 08:30 alone fails.
	 */
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss")
			.withResolverStyle(ResolverStyle.STRICT);
	private LocalDateTime dateTime;

	public MasterCraftDateTime(MasterCraftDateTime iDateTime) {
		dateTime = iDateTime.dateTime;
	}

	public MasterCraftDateTime(String iDateTime) {
		setDateTime(iDateTime);
	}

	public void deepcopy(MasterCraftDateTime iDateTime) {
		dateTime = iDateTime.dateTime;
	}

	public void setDateTime(String iDateTime) {
		try {
			// Only DateTimeParseException is wrapped, with the original kept as the cause.
			dateTime = LocalDateTime.parse(iDateTime, FORMAT);
		} catch (DateTimeParseException e) {
			throw new MasterCraftException("Date and time is not in the form yyyy-mm-dd hh:mm:ss: " + iDateTime, e);
		}
	}

	@Override
	public String toString() {
		return dateTime.format(FORMAT);
	}
}
