/*
 * Exercises FileUtill and DirFile against a fresh temporary folder per test: folder listing, text
 * and binary writes, reads from an offset, moving, folder creation, deletion and path splitting.
 * path names data.bin inside that folder, so each test starts with no such file.
 */
package nida.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtillTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File dir;
	private String path;

	@Before
	public void setUp() {
		dir = tmp.getRoot();
		path = new File(dir, "data.bin").getPath();
	}

	/**
	 * File listings come in no fixed order, so results are sorted in place before comparing.
	 */
	private static String[] sorted(String[] names) {
		Arrays.sort(names);
		return names;
	}

	@Test
	public void listsFilesOfAFolderAllOrBySuffix() throws IOException {
		tmp.newFile("a.IDS");
		tmp.newFile("b.txt");
		tmp.newFolder("sub");

		// The listing holds files only; the sub folder is left out.
		assertArrayEquals(new String[] { "a.IDS", "b.txt" }, sorted(new FileUtill(dir).getFile()));
		// The static getFile lists the folder given to the last FileUtill constructor, matching by
		// suffix.
		assertArrayEquals(new String[] { "a.IDS" }, FileUtill.getFile("IDS"));
		new FileUtill(new File(dir, "missing"));
		// Once the constructor is given a folder that does not exist, the listing is null.
		assertNull(FileUtill.getFile("IDS"));

		DirFile dirFile = new DirFile(dir.getPath());
		assertArrayEquals(new String[] { "a.IDS", "b.txt" }, sorted(dirFile.getFile()));
		assertArrayEquals(new String[] { "a.IDS" }, dirFile.getFile("IDS"));
		assertEquals("a.IDS", dirFile.getFiles("IDS")[0].getName());
	}

	@Test
	public void overwritingWriteKeepsTheListedFolder() throws IOException {
		new FileUtill(dir.getPath());
		// An overwriting write into the listed folder must not change which folder getFile lists.
		FileUtill.BinaryFileWrite(dir.getPath() + "/a.IDS", "x", true);
		assertArrayEquals(new String[] { "a.IDS" }, FileUtill.getFile("IDS"));
	}

	@Test
	public void textWritesOverwriteOrAppend() throws IOException {
		// true overwrites and false appends, so "a" replaces the file and "b" follows it, each
		// with a line separator.
		FileUtill.TextFileWriteLn(path, "a", true);
		FileUtill.TextFileWriteLn(path, "b", false);
		assertEquals("a" + System.lineSeparator() + "b" + System.lineSeparator(),
				new String(Files.readAllBytes(new File(path).toPath())));
		FileUtill.TextFileWrite(path, "c", true);
		FileUtill.TextFileWrite(path, "d", false);
		assertEquals("cd", new String(Files.readAllBytes(new File(path).toPath())));
	}

	@Test
	public void binaryWritesAndReads() throws IOException {
		// The two-argument form appends: 1,2 then 3 gives 1,2,3.
		FileUtill.BinaryFileWrite(path, new byte[] { 1, 2 });
		FileUtill.BinaryFileWrite(path, new byte[] { 3 });
		assertArrayEquals(new byte[] { 1, 2, 3 }, FileUtill.BinaryFileRead(path));
		FileUtill.BinaryFileWrite(path, new byte[] { 9, 8 }, true);
		FileUtill.BinaryFileWrite(path, new byte[] { 7 }, false);
		// Overwrite with 9,8 and append 7 give 9,8,7; reading from offset 1 gives 8,7.
		assertArrayEquals(new byte[] { 8, 7 }, FileUtill.BinaryFileRead(path, 1));

		// Each char is written as its low byte only, so 0x141 becomes 0x41 and the file holds 0x41
		// 0x41.
		FileUtill.BinaryFileWrite(path, "A" + (char) 0x141, true);
		FileUtill.BinaryFileWrite(path, "" + (char) 0xE0);
		assertArrayEquals(new byte[] { 0x41, 0x41, (byte) 0xE0 }, FileUtill.BinaryFileRead(path));
		// Each byte is read back as a char from 0 to 255, so 0xE0 gives char 224 and not a
		// negative value.
		assertEquals("AA" + (char) 224, FileUtill.BinaryFileReadToStr(path));
		assertEquals("" + (char) 224, FileUtill.BinaryFileReadToStr(path, 2));
		// An offset past the end of the three-byte file gives an empty string.
		assertEquals("", FileUtill.BinaryFileReadToStr(path, 5));
		FileUtill.BinaryFileWrite(path, "B", false);
		assertEquals("AA" + (char) 224 + "B", FileUtill.BinaryFileReadToStr(path));
	}

	@Test
	public void housekeeping() throws IOException {
		File source = tmp.newFile("log.2.txt");
		File destination = new File(dir, "new/log.2.txt");
		// chkdirs is false while the parent folder "new" is missing. The move below must create
		// that folder.
		assertFalse(FileUtill.chkdirs(destination));
		FileUtill.move(source, destination, false);
		assertTrue(destination.exists() && !source.exists());
		assertTrue(FileUtill.chkdirs(destination));

		File other = tmp.newFile("other");
		// A move onto an existing file without overwrite must throw and leave the source in place.
		try {
			FileUtill.move(other, destination, false);
			fail("moved onto an existing file");
		} catch (IOException e) {
			assertTrue(other.exists());
		}
		FileUtill.move(other, destination, true);
		assertFalse(other.exists());

		File deep = new File(dir, "x/y/z.txt");
		FileUtill.mkdirs(deep);
		assertTrue(deep.getParentFile().isDirectory());

		assertTrue(FileUtill.deleteFile(destination.getPath()));
		assertFalse(destination.exists());
		// Deleting a file that is already gone still reports true.
		assertTrue(FileUtill.deleteFile(destination.getPath()));

		assertEquals("/a/b", FileUtill.ExtractPath("/a/b/log.2.txt"));
		assertEquals("log.2.txt", FileUtill.ExtractFileName("/a/b/log.2.txt"));
		// extractExt is expected to give the name without its last suffix, keeping earlier dots.
		assertEquals("log.2", FileUtill.extractExt(new File("/a/b/log.2.txt")));
	}
}
