/*
 * Checks the generated domain value classes through their public methods. Each value has its own
 * "specified" bit, which a setter turns on even for a default-looking value. Unmarking turns the
 * bit off but keeps the value, and toString prints "_NS_" for unmarked values. Copies and deep
 * copies own their bits, so changing a copy leaves its source as it was. The date, time and
 * timestamp fields take either strings or value objects, and Java serialization keeps both the
 * values and the bits.
 */
package Domains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tcs.mastercraft.mctype.MasterCraftDate;
import com.tcs.mastercraft.mctype.MasterCraftDateTime;
import com.tcs.mastercraft.mctype.MasterCraftTime;
import com.tcs.mastercraft.mcutil.MasterCraftException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.format.DateTimeParseException;

import org.junit.Test;

public class DomainsTest {

	@Test
	public void valueHoldersMarkWhatIsSet() {
		d_booleanClass b = new d_booleanClass();
		d_charClass c = new d_charClass();
		d_intClass i = new d_intClass();
		d_longClass l = new d_longClass();
		d_floatClass f = new d_floatClass();
		d_doubleClass d = new d_doubleClass();
		// Every holder starts unmarked, so a single true here fails the whole check.
		assertFalse(b.isSpecifiedBooleanValue() || c.isSpecifiedCharValue() || i.isSpecifiedIntValue()
				|| l.isSpecifiedLongValue() || f.isSpecifiedFloatValue() || d.isSpecifiedDoubleValue());

		b.setBooleanValue(true);
		c.setCharValue('q');
		// 0 is the int default, so only the bit can tell that this value was set.
		i.setIntValue(0);
		// Lies beyond the int range, so the check below would catch a long that is narrowed on the
		// way.
		l.setLongValue(9000000000L);
		// 1.5 and -2.25 are exact binary fractions, so the == comparisons below hold without a
		// tolerance.
		f.setFloatValue(1.5);
		d.setDoubleValue(-2.25);

		assertTrue(b.isSpecifiedBooleanValue() && b.isBooleanValue());
		assertTrue(c.isSpecifiedCharValue() && c.getCharValue() == 'q');
		assertTrue(i.isSpecifiedIntValue() && i.getIntValue() == 0);
		assertTrue(l.isSpecifiedLongValue() && l.getLongValue() == 9000000000L);
		assertTrue(f.isSpecifiedFloatValue() && f.getFloatValue() == 1.5);
		assertTrue(d.isSpecifiedDoubleValue() && d.getDoubleValue() == -2.25);
		// A marked value prints as name, value and its type in brackets.
		assertTrue(i.toString().contains("intValue = 0 (int)"));
	}

	@Test
	public void unmarkKeepsTheValueButPrintsNotSpecified() {
		d_intClass i = new d_intClass();
		i.setIntValue(7);
		// The bit is cleared but the value is kept: the getter below still returns 7.
		i.unmarkIntValue();

		assertFalse(i.isSpecifiedIntValue());
		assertEquals(7, i.getIntValue());
		assertTrue(i.toString().contains("intValue = _NS_"));
	}

	@Test
	public void numberRangesMarkEachBoundWithItsOwnBit() {
		d_intRangeClass ints = new d_intRangeClass();
		// Setting only the upper bound shows that the two bounds of a range have separate bits.
		// The unset lower bound prints as _NS_ while the upper one prints with its value.
		ints.setIntTo(10);
		assertFalse(ints.isSpecifiedIntFrom());
		assertTrue(ints.isSpecifiedIntTo());
		assertTrue(ints.toString().contains("intFrom = _NS_"));
		assertTrue(ints.toString().contains("intTo = 10 (int)"));

		d_longRangeClass longs = new d_longRangeClass();
		longs.setLongFrom(1L);
		d_floatRangeClass floats = new d_floatRangeClass();
		floats.setFloatTo(2.5);
		d_doubleRangeClass doubles = new d_doubleRangeClass();
		doubles.setDoubleFrom(3.5);
		assertTrue(longs.isSpecifiedLongFrom() && !longs.isSpecifiedLongTo());
		assertTrue(!floats.isSpecifiedFloatFrom() && floats.isSpecifiedFloatTo());
		assertTrue(doubles.isSpecifiedDoubleFrom() && !doubles.isSpecifiedDoubleTo());
	}

	@Test
	public void dateAndTimeRangesFromStringsAndObjects() {
		d_dateRangeClass dates = new d_dateRangeClass();
		// 2024-02-29 is a valid leap day because 2024 is divisible by 4. Each range takes one
		// bound as a string and the other as a value object, so both setter forms are checked.
		dates.setDateFrom("2024-02-29");
		dates.setDateTo(new MasterCraftDate("2024-03-31"));
		d_dateTimeRangeClass dateTimes = new d_dateTimeRangeClass();
		dateTimes.setDateTimeFrom("2024-01-01 08:30:00");
		dateTimes.setDateTimeTo(new MasterCraftDateTime("2024-01-01 17:00:05"));
		d_timeRangeClass times = new d_timeRangeClass();
		times.setTimeFrom(new MasterCraftTime("09:00:00"));
		times.setTimeTo("18:15:00");

		// Dates print with the (yyyy-mm-dd) suffix, timestamps with (yyyy-mm-dd hh:mm:ss), and
		// times with (hh:mm:ss).
		assertTrue(dates.toString().contains("dateFrom = 2024-02-29 (yyyy-mm-dd)"));
		assertTrue(dates.toString().contains("dateTo = 2024-03-31 (yyyy-mm-dd)"));
		assertTrue(dateTimes.toString().contains("dateTimeFrom = 2024-01-01 08:30:00 (yyyy-mm-dd hh:mm:ss)"));
		assertTrue(dateTimes.toString().contains("dateTimeTo = 2024-01-01 17:00:05 (yyyy-mm-dd hh:mm:ss)"));
		assertTrue(times.toString().contains("timeFrom = 09:00:00 (hh:mm:ss)"));
		assertTrue(times.toString().contains("timeTo = 18:15:00 (hh:mm:ss)"));

		// Setting a marked bound again replaces its value.
		dates.setDateFrom("2025-01-15");
		assertEquals("2025-01-15", dates.getDateFrom().toString());
	}

	@Test
	public void aStringThatIsNoDateIsRefusedWithTheParseError() {
		try {
			// 2023 is not a leap year, so the strict parser refuses the 29th. The setter must
			// rethrow the error as MasterCraftException with the DateTimeParseException as its
			// cause.
			new d_dateRangeClass().setDateFrom("2023-02-29");
			fail("an impossible date was accepted");
		} catch (MasterCraftException e) {
			assertTrue(e.getCause() instanceof DateTimeParseException);
		}
	}

	@Test
	public void copyConstructorAndDeepcopyCopyTheBitsAndNullUnmarks() {
		d_timeRangeClass source = new d_timeRangeClass();
		source.setTimeFrom("10:00:00");

		d_timeRangeClass copy = new d_timeRangeClass(source);
		// Different flag objects mean the copy owns its bits. A different time object means it
		// owns its bound too.
		assertNotSame(source.getSpecFlag(), copy.getSpecFlag());
		assertNotSame(source.getTimeFrom(), copy.getTimeFrom());

		d_timeRangeClass deep = new d_timeRangeClass();
		// deepcopy into an existing object must give the same independence as the copy
		// constructor, along with the source's bits and values.
		deep.deepcopy(source);
		assertNotSame(source.getSpecFlag(), deep.getSpecFlag());
		assertTrue(deep.isSpecifiedTimeFrom());
		assertEquals("10:00:00", deep.getTimeFrom().toString());

		// The cast picks the object setter over the string one. Passing null must both clear the
		// bit and store null, while the source keeps its mark.
		deep.setTimeFrom((MasterCraftTime) null);
		assertFalse(deep.isSpecifiedTimeFrom());
		assertNull(deep.getTimeFrom());
		assertTrue(source.isSpecifiedTimeFrom());
	}

	@Test
	public void unmarkingACopyLeavesItsSourceMarked() {
		d_booleanClass b = new d_booleanClass();
		b.setBooleanValue(true);
		d_charClass c = new d_charClass();
		c.setCharValue('q');
		d_intClass i = new d_intClass();
		i.setIntValue(1);
		d_longClass l = new d_longClass();
		l.setLongValue(1L);
		d_floatClass f = new d_floatClass();
		f.setFloatValue(1.5);
		d_doubleClass d = new d_doubleClass();
		d.setDoubleValue(1.5);
		d_intRangeClass ints = new d_intRangeClass();
		ints.setIntFrom(1);
		d_longRangeClass longs = new d_longRangeClass();
		longs.setLongFrom(1L);
		d_floatRangeClass floats = new d_floatRangeClass();
		floats.setFloatFrom(1.5);
		d_doubleRangeClass doubles = new d_doubleRangeClass();
		doubles.setDoubleFrom(1.5);
		d_dateRangeClass dates = new d_dateRangeClass();
		dates.setDateFrom("2024-01-01");
		d_dateTimeRangeClass dateTimes = new d_dateTimeRangeClass();
		dateTimes.setDateTimeFrom("2024-01-01 08:00:00");
		d_timeRangeClass times = new d_timeRangeClass();
		times.setTimeFrom("08:00:00");

		// Each copy is unmarked and thrown away. This is done for every domain class, so a class
		// whose copy shares its flag with the source shows up as a cleared source bit in the
		// asserts below.
		new d_booleanClass(b).unmarkAll();
		new d_charClass(c).unmarkAll();
		new d_intClass(i).unmarkAll();
		new d_longClass(l).unmarkAll();
		new d_floatClass(f).unmarkAll();
		new d_doubleClass(d).unmarkAll();
		new d_intRangeClass(ints).unmarkAll();
		new d_longRangeClass(longs).unmarkAll();
		new d_floatRangeClass(floats).unmarkAll();
		new d_doubleRangeClass(doubles).unmarkAll();
		new d_dateRangeClass(dates).unmarkAll();
		new d_dateTimeRangeClass(dateTimes).unmarkAll();
		new d_timeRangeClass(times).unmarkAll();

		assertTrue(b.isSpecifiedBooleanValue() && c.isSpecifiedCharValue() && i.isSpecifiedIntValue()
				&& l.isSpecifiedLongValue() && f.isSpecifiedFloatValue() && d.isSpecifiedDoubleValue());
		assertTrue(ints.isSpecifiedIntFrom() && longs.isSpecifiedLongFrom() && floats.isSpecifiedFloatFrom()
				&& doubles.isSpecifiedDoubleFrom() && dates.isSpecifiedDateFrom()
				&& dateTimes.isSpecifiedDateTimeFrom() && times.isSpecifiedTimeFrom());
	}

	@Test
	public void serializationKeepsTheBoundsAndBits() throws Exception {
		d_dateRangeClass dates = new d_dateRangeClass();
		dates.setDateTo("2024-12-31");

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream flushes it before the bytes are read back below.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(dates);
		}
		d_dateRangeClass read = (d_dateRangeClass) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();

		// Only dateTo was set, so after the round trip dateFrom must still be unmarked. This shows
		// the bits travel with the value.
		assertFalse(read.isSpecifiedDateFrom());
		assertTrue(read.isSpecifiedDateTo());
		assertEquals("2024-12-31", read.getDateTo().toString());
	}
}
