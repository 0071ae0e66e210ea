/*
 * Lists the contents of one directory: either the names of its plain files only, or every entry
 * whose name ends with a given suffix.
 */
package nida.util;

import java.io.File;
import java.io.FilenameFilter;

public class DirFile extends File {

	private File file;
	private String dir;
	
	public DirFile(String dir) {
		super(dir);
		file = new File( dir );
	}
	
	/**
	 * Works in two passes. Plain-file names go into a buffer as long as the full listing, and the
	 * result is then cut to the count j: 5 entries of which 3 are files give a 3-element array.
	 * When the path is not a directory, listFiles returns null and the length read throws
	 * NullPointerException.
	 */
	public String[] getFile() {
		File[] filesWanted = this.file.listFiles();
		String[] tmplist = new String[filesWanted.length];
		int j=0;
		for (int i = 0; i < filesWanted.length; i++) {
			if( filesWanted[i].isFile() ) {
				tmplist[j] =  filesWanted[i].getName();
				j++;
			}
		}
		String[] listfile = new String[j];
		for (int i = 0; i < j; i++) {
			listfile[i] = tmplist[i];
		}
		return listfile;
    }
	
	/**
	 * The suffix test is applied to every entry, so folders whose names match are kept too. Gives
	 * null when the path is not a directory.
	 */
	public String[] getFile( final String filterext) { 
		// list the files in the directory that satisfy the filter.
		String[] filesWanted = this.file.list( new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith( filterext );
			}
		} );
		return filesWanted;
    }
	
	public File[] getFiles( final String filterext) {
		// list the files in the directory that satisfy the filter.
		File[] filesWanted = this.file.listFiles( new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith( filterext );
			}		
		} );
		return filesWanted;
	}
}
