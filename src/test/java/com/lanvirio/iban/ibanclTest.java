/*
 * Unit tests that pin the result strings of the general and Saudi IBAN validators and of the
 * character-class helpers. Each validator returns "OK" or a named error code. With a correct
 * checksum, format problems in the country code or BBAN come through as their own codes. Saudi
 * validation yields distinct codes for check digits, length, country code and bank id.
 */
package com.lanvirio.iban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ibanclTest {
	@Test
	public void validate_iban_accepts_valid_iban()
	{
		assertEquals( "OK", ibancl.validate_iban( "DE89370400440532013000" ) );
		assertEquals( "OK", ibancl.validate_iban( "GB82WEST12345698765432" ) );
	}
	
	@Test
	public void validate_saudi_iban_accepts_valid_saudi_iban()
	{
		assertEquals( "OK", new ibancl().validate_saudi_iban( "SA0380000000608010167519" ) );
		// Letters at the end of a Saudi account part are accepted.
		assertEquals( "OK", new ibancl().validate_saudi_iban( "SA2780000000608010167ABC" ) );
	}
	
	@Test
	public void character_class_checks()
	{
		assertTrue( ibancl.isalphnumeric( "SA03" ) );
		// Lowercase letters fail, so only uppercase letters and digits pass.
		assertFalse( ibancl.isalphnumeric( "sa03" ) );
		assertTrue( ibancl.is_numeric( "0380" ) );
		assertFalse( ibancl.is_numeric( "03A0" ) );
		assertTrue( ibancl.is_upper_alpha( "SA" ) );
		assertFalse( ibancl.is_upper_alpha( "S3" ) );
	}
	
	@Test
	public void checksum_failure_wins()
	{
		// one digit changed
		assertEquals( "IBAN_INVALID_CHECK_DIGITS", ibancl.validate_iban( "DE89370400440532013001" ) );
		// letters in the BBAN and a wrong checksum
		assertEquals( "IBAN_INVALID_CHECK_DIGITS", ibancl.validate_iban( "GB82WEST12345698765431" ) );
	}
	
	@Test
	public void format_error_with_right_checksum()
	{
		// The checksum still matches despite the lowercase bank code, so a format code comes back.
		assertEquals( "IBAN_INVALID_FORMAT_BBAN", ibancl.validate_iban( "GB82west12345698765432" ) );
		assertEquals( "IBAN_INVALID_FORMAT_COUNTRY_CODE", ibancl.validate_iban( "de89370400440532013000" ) );
	}
	
	@Test
	public void saudi_checks_in_order()
	{
		ibancl cl = new ibancl();
		assertEquals( "IBAN_INVALID_CHECK_DIGITS", cl.validate_saudi_iban( "SA0380000000608010167518" ) );
		// Both the length and the country are wrong here, and length is reported.
		assertEquals( "IBAN_INVALID_LENGTH", cl.validate_saudi_iban( "DE89370400440532013000" ) );
		assertEquals( "IBAN_INVALID_COUNTRY_CODE", cl.validate_saudi_iban( "TN5910006035183598478831" ) );
		// A letter inside the bank id is rejected.
		assertEquals( "IBAN_INVALID_FORMAT_BANK_ID", cl.validate_saudi_iban( "SA588A000000608010167519" ) );
	}
}
