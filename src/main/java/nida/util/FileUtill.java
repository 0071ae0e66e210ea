/*
 * Static file helpers: listing a directory, moving, deleting and checking paths, splitting a path
 * into folder and name, appending text, and reading or writing raw bytes. The listing methods all
 * read one static File that each constructor replaces, so the object created last decides what
 * every getFile call lists. Each write method opens its file in append mode. Overwriting is done
 * by deleting the file before that open. Streams sit in static fields and are reassigned and
 * closed inside each call.
 */
package nida.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintStream;

public class FileUtill {

	/**
	 * Static and shared: the constructors replace it, and getFile lists whichever path was set
	 * last.
	 */
	private static File file;
	/**
	 * Last file handled by TextFileWriteLn or TextFileWrite; each call reassigns it.
	 */
	private static File ftext;

	/**
	 * Reassigned by every write and read method and closed at the end of that call. Nothing else
	 * reads it.
	 */
	private static FileOutputStream fOutStream;
	private static FileInputStream fInStream;

	/**
	 * Leaves the shared file as it is, so getFile lists a path set by an earlier constructor. If
	 * no path was ever set, getFile throws NullPointerException.
	 */
	public FileUtill() {
	}

	public FileUtill(String filename) {
		file = new File(filename);
	}

	public FileUtill(File file) {
		FileUtill.file = file;
	}

	/**
	 * Same two-pass method as DirFile.getFile: names of plain files are collected into a full-size
	 * buffer, then copied into an array of exactly j entries.
	 */
	public String[] getFile() {
		File[] filesWanted = FileUtill.file.listFiles();
		String[] tmplist = new String[filesWanted.length];
		int j = 0;
		for (int i = 0; i < filesWanted.length; i++) {
			if (filesWanted[i].isFile()) {
				tmplist[j] = filesWanted[i].getName();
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
	 * Returns null when the path is not a directory; otherwise matches by suffix and keeps
	 * directories too.
	 */
	public static String[] getFile(final String filterext) {
		if (file.isDirectory()) {
			File[] filesWanted = file.listFiles(new FilenameFilter() {
				@Override
				public boolean accept(File dir, String name) {
					return name.endsWith(filterext);
				}
			});
			String[] listfile = new String[filesWanted.length];
			for (int i = 0; i < filesWanted.length; i++) {
				listfile[i] = filesWanted[i].getName();
			}
			return listfile;
		} else {
			return null;
		}
	}

	/**
	 * Gives the name with its last extension removed: "data.tar.gz" gives "data.tar". A name with
	 * no dot makes lastIndexOf return -1, and substring then throws.
	 */
	public static String extractExt(File file) {
		String filename = file.getName();
		final int i = filename.lastIndexOf(".");
		return filename.substring(0, i);
	}

	/**
	 * An existing destination is deleted only when overwrite is true. Otherwise the method throws
	 * before touching anything. A false result from renameTo becomes an IOException.
	 */
	public static void move(File source, File destination, boolean overwrite)
			throws IOException {
		if (destination.exists()) {
			if (overwrite) {
				destination.delete();
			} else {
				throw new IOException("Moving file " + source.getPath()
						+ " to " + destination.getPath() + " failed."
						+ " The destination file already exists.");
			}
		}

		// Creates the destination's missing parent folders first; renameTo returns false without
		// them.
		mkdirs(destination);

		if (!source.renameTo(destination)) {
			throw new IOException("Moving file " + source.getPath() + " to "
					+ destination.getPath() + " failed.");
		}
	}

	/**
	 * Creates only the parent folders of file, never file itself. A bare name with no folder part
	 * has a null parent, and the exists call then throws NullPointerException.
	 */
	public static void mkdirs(File file) throws IOException {
		File parent = file.getParentFile();
		if (!parent.exists()) {
			if (!parent.mkdirs()) {
				throw new IOException("Creating directories " + parent.getPath()
						+ " failed.");
			}
		}
	}

	/**
	 * Returns true when the file is already absent or delete succeeds. Returns false when delete
	 * fails or an exception is caught.
	 */
	public static boolean deleteFile(String filename) {
		boolean r = false;
		try {
			File file = new File(filename);
			if (!file.exists()) {
				r = true;
			} else {
				r = file.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
			r = false;
		}
		return r;
	}

	/**
	 * True only when the folder that would hold file already exists; it creates nothing.
	 */
	public static boolean chkdirs(File file) {
		File parent = file.getParentFile();
		if (parent.exists())
			return true;
		else
			return false;
	}

	/**
	 * Returns null for a bare name with no folder part.
	 */
	public static String ExtractPath(String fileName) {
		File file = new File(fileName);
		return file.getParent();
	}

	public static String ExtractFileName(String fileName) {
		File file = new File(fileName);
		return file.getName();
	}

	/**
	 * With overwrite the file is deleted and recreated empty; otherwise it is created only if
	 * missing. The text and a line separator are then appended after any existing content.
	 */
	public static void TextFileWriteLn(String filename, String data,
			boolean overwrite) throws IOException {
		ftext = new File(filename);
		if (overwrite == true) {
			if (ftext.exists()) {
				ftext.delete();
			}
			ftext.createNewFile();
		} else {
			if (!ftext.exists()) {
				ftext.createNewFile();
			}
		}

		// Append mode keeps earlier lines. The delete above is the only thing that empties the
		// file.
		fOutStream = new FileOutputStream(filename, true); // open output stream
		final PrintStream pStream = new PrintStream(fOutStream);
		pStream.println(data);
		pStream.close();
	}

	/**
	 * Same steps as TextFileWriteLn, but no line separator is added after data.
	 */
	public static void TextFileWrite(String filename, String data,
			boolean overwrite) throws IOException {
		ftext = new File(filename);
		if (overwrite == true) {
			if (ftext.exists()) {
				ftext.delete();
			}
			ftext.createNewFile();
		} else {
			if (!ftext.exists()) {
				ftext.createNewFile();
			}
		}

		fOutStream = new FileOutputStream(filename, true); // open output stream
		final PrintStream pStream = new PrintStream(fOutStream);
		pStream.print(data);
		pStream.close();
	}

	/**
	 * The array is sized from File.length(), then filled one byte at a time until read returns -1
	 * at end of file.
	 */
	public static byte[] BinaryFileRead(String filename) throws IOException {
		fInStream = new FileInputStream(filename); // open input stream
		int b = 0, bytecount = 0;
		byte[] data = new byte[(int) new File(filename).length()];
		while ((b = fInStream.read()) > -1) {
			data[bytecount] = (byte) b;
			bytecount++;
		}
		fInStream.close(); // close input stream
		return data;
	}

	/**
	 * Skips the first startByte bytes: a 10-byte file with startByte 4 gives bytes 4 to 9 in a
	 * 6-byte array. A startByte larger than the file gives a negative size and
	 * NegativeArraySizeException.
	 */
	public static byte[] BinaryFileRead(String filename, int startByte)
			throws IOException, FileNotFoundException {
		fInStream = new FileInputStream(filename); // open input stream
		int b = 0, bytecount = 0;
		int index = 0;
		byte[] data = new byte[(int) new File(filename).length() - startByte];
		while ((b = fInStream.read()) > -1) {
			if (bytecount >= startByte) {
				data[index] = (byte) b;
				index++;
			}
			bytecount++;
		}
		fInStream.close(); // close input stream
		return data;
	}

	/**
	 * Maps each byte 0 to 255 to the char with the same code, so the string has one char per byte.
	 * BinaryFileWrite(String, String) reverses this mapping.
	 */
	public static String BinaryFileReadToStr(String filename)
			throws IOException, FileNotFoundException {
		fInStream = new FileInputStream(filename); // open input stream
		int b = 0;
		String result = "";
		while ((b = fInStream.read()) > -1) {
			result = result + (char) (b & 0xff);
		}
		fInStream.close(); // close input stream
		return result;
	}

	/**
	 * Same byte-to-char mapping, counting every byte but keeping only those from startByte on. A
	 * startByte at or past the end gives "".
	 */
	public static String BinaryFileReadToStr(String filename, int startByte)
			throws IOException, FileNotFoundException {
		fInStream = new FileInputStream(filename); // open input stream
		int b = 0, bytecount = 0;
		String result = "";
		while ((b = fInStream.read()) > -1) {

			if (bytecount >= startByte) {
				result = result + (char) (b & 0xff);
			}
			bytecount++;
		}
		fInStream.close(); // close input stream
		return result;
	}

	/**
	 * Appends the bytes, creating the file if it is missing.
	 */
	public static void BinaryFileWrite(String filename, byte[] data)
			throws IOException, FileNotFoundException {
		fOutStream = new FileOutputStream(filename, true); // open output
															// stream
		fOutStream.write(data); // write binary data
		fOutStream.close(); // close output stream
	}

	/**
	 * With overwrite, deleteFile clears the old file so that the append starts empty. Its boolean
	 * result is not checked.
	 */
	public static void BinaryFileWrite(String filename, byte[] data,
			boolean overwrite) throws IOException, FileNotFoundException {
		if (overwrite) {
			deleteFile(filename);
		}
		fOutStream = new FileOutputStream(filename, true); // open output
															// stream
		fOutStream.write(data); // write binary data
		fOutStream.close(); // close output stream
	}

	/**
	 * Writes the low 8 bits of each char as one byte, so chars above 0xFF lose their high bits:
	 * 0x0E01 is written as 0x01.
	 */
	public static void BinaryFileWrite(String filename, String data)
			throws IOException {

		fOutStream = new FileOutputStream(filename, true); // open output
															// stream
		for (int i = 0; i < data.length(); i++) {
			fOutStream.write(data.charAt(i) & 0xFF); // write binary data
		}
		fOutStream.close(); // close output stream
	}

	/**
	 * Same per-char byte write, after an optional deleteFile when overwrite is true.
	 */
	public static void BinaryFileWrite(String filename, String data,
			boolean overwrite) throws IOException {
		if (overwrite) {
			deleteFile(filename);
		}

		fOutStream = new FileOutputStream(filename, true); // open output
															// stream
		for (int i = 0; i < data.length(); i++) {
			fOutStream.write(data.charAt(i) & 0xFF); // write binary data
		}
		fOutStream.close(); // close output stream
	}

}
