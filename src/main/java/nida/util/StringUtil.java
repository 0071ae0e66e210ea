/*
 * Stateless string helpers: padding and single-char replacement, zero-padded numbers, IPv4 dotted
 * text to and from packed hex, hex dumps, an XOR checksum, date reformatting and checks, and
 * charset re-decoding. Each method works only on its arguments. getCrc and decodeCharset also
 * print to standard output.
 */
package nida.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

public class StringUtil {
	
	/* Return String padded left with c up to length n */
	public static String padStrLeft(String s, int n, char c) {
		StringBuffer str =  new StringBuffer( s );
		int strLength = str.length();
		// Inserts c at the front once for each i below n minus the length: "7", 3, '0' gives
		// "007". A string already n chars or longer is returned unchanged.
		if (n > 0 && n > strLength) {
	        for (int i=0; i <= n; i++) {
	            if (i < (n-strLength)) {
	                str.insert( 0, c);
	            }
		    }
	    }
		return str.toString();
	}
	
	/* Return String padded right with c up to length n */
	public static String padStrRight(String s, int n, char c) {
		StringBuffer str =  new StringBuffer( s );
		int strLength = str.length();
		if (n > 0 && n > strLength) {
	        // Appends once for each i from strLength+1 to n, so n minus the length times: "ab", 4,
	        // '.' gives "ab..".
	        for (int i=0; i <= n; i++) {
	            if (i > strLength) {
	                str.append( c );
	            }
		    }
	    }
		return str.toString();
	}
	
	/**
	 * index must lie within data: ("abc", 1, 'x') gives "axc".
	 */
	public static String ReplaceCharAt(String data , int index, char c) {
		return data.substring( 0, index) + c + data.substring( index + 1 , data.length() );
	}
	
	/**
	 * Builds a pattern of digit zeros so DecimalFormat adds leading zeros: (7, 3) gives "007".
	 * Longer numbers are never cut: (1234, 3) gives "1234".
	 */
	public static String formatNumber(int num , int digit) { //number formatting
		String format = "";
		for(int i=1; i<= digit; i++) {
			format += "0";
		}
		DecimalFormat df = new DecimalFormat(format);
		return df.format( num );
	}
	
	public static String trimIPAddress(String ip) {
        StringTokenizer tn = new StringTokenizer(ip, ".");
        int b1 = Integer.parseInt(tn.nextToken());
        int b2 = Integer.parseInt(tn.nextToken());
        int b3 = Integer.parseInt(tn.nextToken());
        int b4 = Integer.parseInt(tn.nextToken());
        return Integer.toString(b1) + "." + Integer.toString(b2) + "."
                + Integer.toString(b3) + "." + Integer.toString(b4);
	}
	
	public static String padIPAddress(String ip) {
        StringTokenizer tn = new StringTokenizer(ip, ".");
        int b1 = Integer.parseInt(tn.nextToken().trim());
        int b2 = Integer.parseInt(tn.nextToken().trim());
        int b3 = Integer.parseInt(tn.nextToken().trim());
        int b4 = Integer.parseInt(tn.nextToken().trim());
        return formatNumber(b1,3) + "." + formatNumber(b2,3) + "."
                + formatNumber(b3,3) + "." + formatNumber(b4,3);
	}
	
	public static String covIPToInt(String input) {
        StringTokenizer tn = new StringTokenizer(input, ".");
        int b1 = Integer.parseInt(tn.nextToken());
        int b2 = Integer.parseInt(tn.nextToken());
        int b3 = Integer.parseInt(tn.nextToken());
        int b4 = Integer.parseInt(tn.nextToken());
        return Integer.toString((b1 << 24) | (b2 << 16) | (b3 << 8)
                | b4, 16);
	}

	/**
	 * Reverses covIPToInt, including its minus-sign form: "-3f57ffff" parses back to 192.168.0.1.
	 * Unsigned hex above 7fffffff, such as "c0a80001", throws NumberFormatException.
	 */
	public static String conIntToIP(String addr) {
        int total = Integer.parseInt(addr, 16);
        int byte1 = (total >>> 24) & 0xFF;
        int byte2 = (total >>> 16) & 0xFF;
        int byte3 = (total >>> 8) & 0xFF;
        int byte4 = (total & 0xFF);
        return byte1 + "." + byte2 + "." + byte3 + "." + byte4;
	}
	
	/**
	 * Shows only the low byte, as two uppercase digits: 'A' gives "41" and 0x0E01 gives "01".
	 */
	public static String CharToHex(char data) {
		String s = Integer.toHexString(data & 0xFF);
        if (s.length() == 1) { 
            s = "0" + s;
        }
        return s.toUpperCase();
	}
	
	/**
	 * Each char gets its own leading comma: "AB" gives ",41,42" and "" gives "".
	 */
	public static String showDataHex(String data) {
		String s = "";
		for(int i=0; i <= data.length()-1; i++) {
			s = s + "," + CharToHex( data.charAt( i ) );
		}
		return s;
	}
	
	/**
	 * XORs all chars after copying them into a 1024-char buffer: "AB" gives 0x41 ^ 0x42 = 0x03.
	 * Empty data returns 0 from the zeroed buffer. Data longer than 1024 chars makes getChars
	 * throw IndexOutOfBoundsException.
	 */
	public static char getCrc(String data) { //check sum: XOR of all chars
	    char result=0;
	    char[] byteData = new char[1024]; 
	    data.getChars( 0, data.length() , byteData , 0 );
	   
	    result = byteData[0];
	    for(int i=1; i< data.length();i++) {
			result ^= byteData[i];
		}
	    System.out.println( "get crc "+ CharToHex( result ) );
	    return result;
	}
	
	/**
	 * Parses with inFormat and prints with outFormat. Locale.US fixes the month and day names.
	 * Text that cannot be parsed gives "".
	 */
	public static String formatDate( String inFormat ,String outFormat, String data) {
		DateFormat sdf1 = new SimpleDateFormat( inFormat , Locale.US);
		SimpleDateFormat sdf2 = new SimpleDateFormat( outFormat, Locale.US);
		try {
			Date date = sdf1.parse( data );
			return sdf2.format( date );
			} catch (ParseException e) {
				return "";
		}
	}
	
	public static String formatDate( String inFormat , Date data) {
		DateFormat sdf1 = new SimpleDateFormat( inFormat , Locale.US);
		return sdf1.format( data );
	}
	
	
	/**
	 * DateFormat is lenient by default, and parse only has to succeed from the start of the text.
	 * So out-of-range fields that roll over, and extra trailing text, still count as valid.
	 */
	public static boolean isValidTime(String format, String stime) {
		DateFormat sdf = new SimpleDateFormat( format , Locale.US);	
		try {
			  sdf.parse( stime );
			  return true;
			} catch (ParseException e) {
			  return false;
			}
	}
	
	/**
	 * Bytes come from the platform default charset and are reread as charsetName; an unknown name
	 * throws, and bytes not valid in charsetName give "".
	 */
	public static String decodeCharset( String str , String charsetName ) { 
		Charset charset = Charset.forName( charsetName ); 
        CharsetDecoder decoder = charset.newDecoder( ); 
        byte[] bytedata = str.getBytes(); 
        ByteBuffer byteBuffer = ByteBuffer.wrap( bytedata ); 
        CharBuffer chars = null; 
        try {
             // A fresh decoder reports malformed bytes as CharacterCodingException instead of
             // replacing them, which is why bad input ends in "".
             chars = decoder.decode( byteBuffer );
        } catch (CharacterCodingException cce) {
             return "";
        } 
        System.out.println("Data " +  chars ); 
        return chars.toString();
	}
}
