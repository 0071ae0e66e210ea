/*
 * Points FileUtill at a config directory, then prints how many entries getFile("IDS") returns, or
 * "null" when it returns null.
 */
package test;

import nida.util.FileUtill;

public class TestDir {
	public static void main(String[] args) {
		String dirName ="D:\\Project_Souce\\java_source\\workspaces\\TAFF65\\CONFIG\\192.168.001.101" +"\\";
		new FileUtill(dirName);
		if (FileUtill.getFile("IDS") != null ) {
			String[] filename = FileUtill.getFile("IDS");
			System.out.println(filename.length);
		} else {
			System.out.println("null");
		}
	}
}
