/*
 * Checks that TestSystemConfig keeps PATH_DATA under [CONFIG] in the INI file it is given,
 * compares the exact file text, and reads the value back through a fresh instance. Also checks
 * that ConfigFileFactory gives a ConfigBuilder backed by an INI file for INIfile and null for
 * XMLfile.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import nida.util.ConfigBuilder;
import nida.util.ConfigFileFactory;

public class TestSystemConfigTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void pathDataIsSavedUnderConfigAndReadBack() throws IOException {
		File ini = new File(tmp.getRoot(), "TESTCRU65.ini");
		new TestSystemConfig(ini.getPath()).setPathData("/data/x");
		assertEquals("/data/x", new TestSystemConfig(ini.getPath()).getPathData());
		// The expected text uses "\n", so this assumes println's line separator is "\n".
		assertEquals("[CONFIG]\nPATH_DATA=/data/x\n\n", read(ini));
	}

	@Test
	public void absentKeyReadsNull() {
		assertNull(new TestSystemConfig(new File(tmp.getRoot(), "none.ini").getPath()).getPathData());
	}

	@Test
	public void saveKeepsOtherSectionsAndCommentsAreNotValues() throws IOException {
		File ini = tmp.newFile("a.ini");
		// "#PATH_DATA" is a comment, so no value is read. It is still pending at the end of the
		// file, attached to no key, and so it vanishes on save.
		Files.write(ini.toPath(), "[OTHER]\n; kept\n KEY = value \n[CONFIG]\n#PATH_DATA=/old\n".getBytes());
		TestSystemConfig config = new TestSystemConfig(ini.getPath());
		assertNull(config.getPathData());
		config.setPathData("/new");
		// Surrounding spaces are trimmed on write-back, and "; kept" stays above KEY.
		assertEquals("[OTHER]\n; kept\nKEY=value\n\n[CONFIG]\nPATH_DATA=/new\n\n", read(ini));
	}

	@Test
	public void factoryGivesAnIniStoreForItsTypeOnly() {
		// The factory's store works on config.ini in the working directory, which is deleted in
		// finally.
		File ini = new File("config.ini");
		try {
			ConfigBuilder store = (ConfigBuilder) new ConfigFileFactory(ConfigFileFactory.INIfile).getObject();
			store.save("NAME", "value");
			// A second factory object reads what the first saved, so the value went through the
			// file.
			assertEquals("value", ((ConfigBuilder) new ConfigFileFactory(ConfigFileFactory.INIfile).getObject()).read("NAME"));
			assertTrue(ini.exists());
			assertNull(new ConfigFileFactory(ConfigFileFactory.XMLfile).getObject());
		} finally {
			ini.delete();
		}
	}
}
