/*
 * Prints the parent directory, last name segment and absolute form of a fixed file path using
 * java.io.File.
 */
package test;

import java.io.File;

public class TestExtractPath {
	public static void main(String[] args) {
		String filename ="D:/Project_Souce/TEST/ServerCru65Lek/DATA/192.168.001.252/TIMEZONE.CFG";
		File file = new File(filename);
		System.out.println("Path " + file.getParent());
		System.out.println("File " + file.getName());
		System.out.println("Abosolue File " + file.getAbsoluteFile());
	}
}
