/*
 * Deletes TIMEZONE.CFG in a fixed directory and prints "del ok" only when deleteFile returns true.
 */
package test;

import nida.util.FileUtill;

public class TestWriteTextFile {

	public static void main(String[] args) {
		String filename ="D:\\Project_Souce\\java_source\\workspaces\\TAFF65\\DATA\\192.168.1.151\\";
		System.out.println("filename " + filename);
		if (FileUtill.deleteFile(  filename + "TIMEZONE.CFG")){
			System.out.println("del ok");
		}
	}
}
