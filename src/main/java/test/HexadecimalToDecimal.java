/*
 * Prints a number as four uppercase hex digits: 42 | 0x10000 gives "1002a", and dropping its first
 * char gives "002A".
 */
package test;

public class HexadecimalToDecimal {
    public static void main(String args[]) {
    	int number = 42;
    	System.out.println(Integer.toHexString(0x10000|number).substring(1).toUpperCase());
    }
}
