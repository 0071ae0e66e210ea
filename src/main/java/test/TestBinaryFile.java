package test;

import nida.util.StringUtil;

public class TestBinaryFile {
	public static void main(String[] args) {
		String data = "nidA"+ (char) 127;
		// getBytes uses the platform charset. In ASCII-compatible charsets, char 127 becomes byte 127.
		byte[] bdata = data.getBytes();
		System.out.println(bdata.toString());
		for (int i=0 ; i < bdata.length;i++) {
			System.out.println(i + ": " + bdata[i]);
		}
		
		System.out.println("3"+ " : " + StringUtil.CharToHex('3'));
		Integer.toHexString(41);
	}
	
}
