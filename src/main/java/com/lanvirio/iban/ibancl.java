package com.lanvirio.iban;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ibancl {
	static int MIN_IBAN_LENGTH = 5;
	static int MAX_IBAN_LENGTH = 34;
	static int COUNTRY_CODE_LENGTH = 2;
	static int CHECK_DIGITS_LENGTH = 2;
	static int MAX_BBAN_LENGTH = 30;
	static int SAUDI_IBAN_LENGTH = 24;
	static int SAUDI_BANK_ID_OFFSET = 4;
	static int SAUDI_BANK_ID_LENGTH = 2;
	static String SAUDI_COUNTRY_CODE = "SA";
	static FileWriter fileWriter;
	CharArrayWriter charWriter;
	CharArrayWriter charWriter1;
	
	public static boolean isalphnumeric( String str )
	{
		Pattern p = Pattern.compile( "^[A-Z0-9]+$" );
		Matcher m = p.matcher( str );
		boolean flag = m.matches();
		return flag;
	}// end of Alphnumeric function
	
	public static boolean is_numeric( String str )
	{
		Pattern p = Pattern.compile( "^[0-9]+$" );
		Matcher m = p.matcher( str );
		boolean flag = m.matches();
		return flag;
	}// end of is_numeric function
	
	public static boolean is_upper_alpha( String str )
	{
		Pattern p = Pattern.compile( "^[A-Z]+$" );
		Matcher m = p.matcher( str );
		boolean flag = m.matches();
		return flag;
	}// end of is_upper_alpha function
	
	public static String validate_iban( String iban )
	{
		String status = "OK";
		
		NumberFormat two_digits = new DecimalFormat("00");
		
		// Strings shorter than four characters throw here. Each later failing check overwrites
		// status, so the last format error wins.
		if( !is_upper_alpha(iban.substring(0, COUNTRY_CODE_LENGTH)) )
			status = "IBAN_INVALID_FORMAT_COUNTRY_CODE";
		
		if( !is_numeric( iban.substring(COUNTRY_CODE_LENGTH, COUNTRY_CODE_LENGTH+CHECK_DIGITS_LENGTH) ))
			status = "IBAN_INVALID_FORMAT_CHECK_DIGITS";
		
		// An empty BBAN also fails, since the pattern needs at least one capital or digit.
		if( !isalphnumeric( iban.substring(COUNTRY_CODE_LENGTH+CHECK_DIGITS_LENGTH) ))
			status = "IBAN_INVALID_FORMAT_BBAN";
		
		// move country code and check digits to the end
		String rearranged = new StringBuilder(iban.substring(COUNTRY_CODE_LENGTH+CHECK_DIGITS_LENGTH))
				.append(iban.substring(0,COUNTRY_CODE_LENGTH))
				.append(iban.substring(COUNTRY_CODE_LENGTH,COUNTRY_CODE_LENGTH+CHECK_DIGITS_LENGTH)).toString();
		System.out.println(iban.substring(0, 1));
		String str = iban.substring(0, 1);
		char ch = str.charAt(0);
		int value=Character.getNumericValue(ch);
		System.out.println(value);
		
		char chars[] = rearranged.toCharArray();
		
		StringBuffer digits = new StringBuffer(""); 
		
		for(int i=0; i<chars.length; i++)
		{
			if(ibancl.is_numeric(chars[i]+""))
			{
				digits.append(chars[i]);
			}
			else
			{
				
				char cha= Character.toUpperCase(chars[i]);
				
				// letters of either case become two digit numbers, A=10 to Z=35
				digits.append(two_digits.format(Character.getNumericValue(cha)));
			}		
		}
		System.out.println(digits);
		
		chars = digits.toString().toCharArray();
		
		System.out.println(chars.length+"   KKKKK");
		
		int remainder = 0;
		
		for(int i=0;i< chars.length;i++)
		{
			// Folding the mod-97 into each step keeps remainder below 97, so remainder*10+9 never overflows
			// int and the result equals the whole number mod 97. Example: "123" gives 1, 12, then
			// 123%97=26.
			remainder = remainder * 10 + (chars[i] - '0');
			remainder%= 97;// this is optimized step of this algorithem, not direct process but if does the same things.
		}
		// A remainder of 1 means the check digits match. A checksum failure overrides any format
		// status.
		if(remainder == 1) 
			return status;
		else
			return "IBAN_INVALID_CHECK_DIGITS";
	}
	
	public String validate_saudi_iban( String iban )
	{
	    // generic validation
		String result = validate_iban( iban );
		if( !result.equals("OK") )
			return result;
		
		// length must be 24 characters
		if( iban.length() != SAUDI_IBAN_LENGTH )
			return "IBAN_INVALID_LENGTH";
		
		// must start with the Saudi country code
		String country_code = iban.substring( 0, COUNTRY_CODE_LENGTH );
		if( !country_code.equals(SAUDI_COUNTRY_CODE) )
			return "IBAN_INVALID_COUNTRY_CODE";
		
		// bank id must be numeric
		String bank_id = iban.substring( SAUDI_BANK_ID_OFFSET, SAUDI_BANK_ID_OFFSET+
				SAUDI_BANK_ID_LENGTH );
		if( !is_numeric( bank_id ) )
			return "IBAN_INVALID_FORMAT_BANK_ID";
		
		return "OK";
	}
}
