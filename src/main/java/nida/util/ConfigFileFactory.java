/*
 * Chooses a settings store by type code: INIfile (1) gives a new IniConfigFile, and any other
 * code, including XMLfile and Textfile, gives null.
 */
package nida.util;

public class ConfigFileFactory {
	public static final int INIfile = 1;
	public static final int XMLfile = 2;
	public static final int Textfile = 3;
	
	private int type;
	
	public ConfigFileFactory(int type) {
		this.type = type;
	}
	
	public Object getObject() {
		if (type == INIfile) {
			return new IniConfigFile();
		}
		// No XML or text store exists.
		return null;
	}
}
