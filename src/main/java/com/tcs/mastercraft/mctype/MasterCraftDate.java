/*
 * Wraps a LocalDate that is parsed from and printed as yyyy-mm-dd under the strict resolver, so an
 * impossible day such as 2023-02-29 is refused instead of adjusted. The copy constructor and
 * deepcopy share the LocalDate reference, which is a full copy because LocalDate is immutable.
 */
package com.tcs.mastercraft.mctype;

import com.tcs.mastercraft.mcutil.MasterCraftException;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

/**
 * A date, read and written as yyyy-mm-dd.
 */
public class MasterCraftDate implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * uuuu is the proleptic year. Under STRICT, a yyyy pattern would also need an era and would
	 * fail to resolve.
	 */
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuu-MM-dd")
			.withResolverStyle(ResolverStyle.STRICT);
	private LocalDate date;

	public MasterCraftDate(MasterCraftDate iDate) {
		date = iDate.date;
	}

	public MasterCraftDate(String iDate) {
		setDate(iDate);
	}

	public void deepcopy(MasterCraftDate iDate) {
		date = iDate.date;
	}

	public void setDate(String iDate) {
		try {
			// A parse failure is rethrown as MasterCraftException with the DateTimeParseException
			// as its cause. A null argument ends in a NullPointerException from the parser, which
			// this catch does not wrap.
			date = LocalDate.parse(iDate, FORMAT);
		} catch (DateTimeParseException e) {
			throw new MasterCraftException("Date is not in the form yyyy-mm-dd: " + iDate, e);
		}
	}

	@Override
	public String toString() {
		return date.format(FORMAT);
	}
}
