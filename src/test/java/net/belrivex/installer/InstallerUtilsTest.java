/*
 * Checks that parseDate reads a display form in local time and ISO forms with +0000, +00:00 or Z
 * offsets. Any other text must throw JsonParseException. Output of formatIsoDate must parse back
 * to the same instant.
 */
package net.belrivex.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

import com.google.gson.JsonParseException;

public class InstallerUtilsTest {

	/** 2014-06-25 13:47:18 UTC */
	static final long TIME = 1403704038000L;

	@Test
	public void readsDisplayForm() {
		// GregorianCalendar uses the default time zone, so the display form is compared as local
		// time.
		assertEquals(new GregorianCalendar(2014, Calendar.JUNE, 25, 13, 47, 18).getTime(), InstallerUtils.parseDate("Jun 25, 2014 1:47:18 PM"));
	}

	@Test
	public void readsIsoForm() {
		assertEquals(TIME, InstallerUtils.parseDate("2014-06-25T13:47:18+0000").getTime());
	}

	@Test
	public void readsIsoFormWithColonOrZ() {
		assertEquals(TIME, InstallerUtils.parseDate("2014-06-25T13:47:18+00:00").getTime());
		assertEquals(TIME, InstallerUtils.parseDate("2014-06-25T13:47:18Z").getTime());
	}

	@Test
	public void refusesOtherText() {
		assertThrows(JsonParseException.class, () -> InstallerUtils.parseDate("25/06/2014"));
	}

	@Test
	public void formattedDateReadsBack() {
		// Milliseconds are cut off so the round trip does not depend on the formatted text keeping
		// them.
		Date now = new Date(System.currentTimeMillis() / 1000 * 1000);
		assertEquals(now, InstallerUtils.parseDate(InstallerUtils.formatIsoDate(now).getAsString()));
	}
}
