/*
 * ConfigBuilder backed by INIFile. Every item is stored in the single CONFIG section. Each save
 * writes the file back straight away, so the file on disk follows every change.
 */
package nida.util;

public class IniConfigFile implements ConfigBuilder{

	/**
	 * One shared section, so item names must be unique across the whole store.
	 */
	private static String DEFAULT_SECTION = "CONFIG";
	/**
	 * The file the no-argument constructor uses, in the working folder.
	 */
	private static String DEFAULT_FILENAME = "config.ini";
	private String filename;
	private INIFile sysini;
	
	public IniConfigFile() {
		this(DEFAULT_FILENAME);
	}

	public IniConfigFile(String filename) {
		this.filename = filename;
		sysini = new INIFile( filename );
	}

	@Override
	public String read(String item) {
		
		return sysini.getStringProperty( DEFAULT_SECTION , item );
	}

	@Override
	public void save(String item, String data) {
		sysini.setStringProperty(DEFAULT_SECTION, item, data, null);
		// Saving after each set means a later read, even by a new IniConfigFile on the same file,
		// sees the value.
		sysini.save();
	}

}
