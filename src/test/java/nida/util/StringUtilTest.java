/*
 * Pins StringUtil's text helpers by example: padding that never cuts, zero-filled numbers, IP
 * addresses in dotted, padded and hex forms, per-char hex and an XOR checksum, date reformatting,
 * time checks, and re-decoding text in a charset.
 */
package nida.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class StringUtilTest {

	@Test
	public void padReplaceAndFormatNumber() {
		assertEquals("000ab", StringUtil.padStrLeft("ab", 5, '0'));
		// Input longer than the width comes back unchanged, not cut.
		assertEquals("abcdef", StringUtil.padStrLeft("abcdef", 5, '0'));
		assertEquals("ab---", StringUtil.padStrRight("ab", 5, '-'));
		assertEquals("abcdef", StringUtil.padStrRight("abcdef", 5, '-'));
		assertEquals("axc", StringUtil.ReplaceCharAt("abc", 1, 'x'));
		assertEquals("007", StringUtil.formatNumber(7, 3));
		// A number wider than the digit count keeps all its digits.
		assertEquals("1234", StringUtil.formatNumber(1234, 3));
	}

	@Test
	public void ipAddressText() {
		assertEquals("192.168.1.5", StringUtil.trimIPAddress("192.168.001.005"));
		// Spaces are dropped and each part is zero-padded to three digits.
		assertEquals("010.000.000.001", StringUtil.padIPAddress("10. 0.0 .1"));
		// Each octet becomes two hex digits and the leading zero of the whole is dropped: 0a 00 00
		// 01 gives "a000001".
		assertEquals("a000001", StringUtil.covIPToInt("10.0.0.1"));
		assertEquals("10.0.0.1", StringUtil.conIntToIP("a000001"));
		assertEquals("192.168.1.5", StringUtil.conIntToIP(StringUtil.covIPToInt("192.168.1.5")));
	}

	@Test
	public void hexAndChecksum() {
		assertEquals("0A", StringUtil.CharToHex('\n'));
		// Only the low byte of the char is shown: 0x141 gives "41".
		assertEquals("41", StringUtil.CharToHex((char) 0x141));
		// Every byte is preceded by a comma, including the first.
		assertEquals(",41,42", StringUtil.showDataHex("AB"));
		assertEquals("", StringUtil.showDataHex(""));
		// The checksum XORs all chars, so an empty string gives 0.
		assertEquals('A' ^ 'B' ^ 'C', StringUtil.getCrc("ABC"));
		assertEquals(0, StringUtil.getCrc(""));
	}

	@Test
	public void dates() {
		assertEquals("15 Dec 2026", StringUtil.formatDate("yyyyMMdd", "dd MMM yyyy", "20261215"));
		// Text that does not parse in the input pattern gives an empty string.
		assertEquals("", StringUtil.formatDate("yyyyMMdd", "dd MMM yyyy", "December"));
		assertEquals("2026-12-15", StringUtil.formatDate("yyyy-MM-dd",
				new GregorianCalendar(2026, Calendar.DECEMBER, 15).getTime()));
		assertTrue(StringUtil.isValidTime("HH:mm", "12:30"));
		assertFalse(StringUtil.isValidTime("HH:mm", "noon"));
	}

	@Test
	public void decodeCharsetRereadsText() {
		assertEquals("abc", StringUtil.decodeCharset("abc", "US-ASCII"));
		assertEquals("", StringUtil.decodeCharset("abc", "UTF-16"));
	}
}
