/*
 * Loads an INI file once, in the constructor, into nested maps (section to key to value) plus a
 * side map of comment text attached to the key below it. Getters and setters work only on that
 * memory. save rewrites the whole file from it, so anything not parsed into the maps is not
 * written back. Sections and keys come out in the order they were first seen or added.
 */
package nida.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * [section] headers and key=value lines of an INI file, kept in file order; save writes them all
 * back. Lines that start with ; or # are comments and stay above the key that follows them.
 */
public class INIFile {

	private String filename;
	/**
	 * LinkedHashMap keeps the order of first insertion, so replacing a value keeps the key in its
	 * old place.
	 */
	private Map<String, Map<String, String>> sections = new LinkedHashMap<String, Map<String, String>>();
	/**
	 * Comment lines above a key, keyed by section + "\n" + key.
	 */
	private Map<String, String> comments = new HashMap<String, String>();

	/**
	 * A missing file is simply empty.
	 */
	public INIFile(String filename) {
		this.filename = filename;
		if (!new File(filename).exists()) {
			return;
		}
		try {
			BufferedReader reader = new BufferedReader(new FileReader(filename));
			String section = null;
			String comment = null;
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				// Only the first '=' splits the line, so the value may itself contain '='. i > 0
				// rejects a line with an empty key.
				int i = line.indexOf('=');
				if (line.startsWith(";") || line.startsWith("#")) {
					// Consecutive comment lines are joined and wait for the next key. Blank lines
					// and lines without '=' leave them pending.
					comment = (comment == null) ? line : comment + System.lineSeparator() + line;
				} else if (line.startsWith("[") && line.endsWith("]")) {
					section = line.substring(1, line.length() - 1).trim();
					getSection(section);
					// Comment lines pending above a section header are dropped.
					comment = null;
				} else if (section != null && i > 0) {
					String key = line.substring(0, i).trim();
					// A repeated key overwrites the earlier value and keeps its first position.
					getSection(section).put(key, line.substring(i + 1).trim());
					if (comment != null) {
						// readLine never returns a newline, so the "\n" joint keeps the section
						// and key parts of this composite key apart.
						comments.put(section + "\n" + key, comment);
						comment = null;
					}
				}
			}
			// An IOException skips this close. The maps keep whatever was parsed before the
			// failure.
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private Map<String, String> getSection(String section) {
		Map<String, String> keys = sections.get(section);
		if (keys == null) {
			keys = new LinkedHashMap<String, String>();
			sections.put(section, keys);
		}
		return keys;
	}

	/**
	 * Null for an absent section or key.
	 */
	public String getStringProperty(String section, String key) {
		Map<String, String> keys = sections.get(section);
		return (keys == null) ? null : keys.get(key);
	}

	/**
	 * Adds or replaces the value, creating the section when needed; a comment that is not null
	 * is written as a ; line above the key.
	 */
	public void setStringProperty(String section, String key, String value, String comment) {
		getSection(section).put(key, value);
		if (comment != null) {
			// Replaces any earlier comment for the key. A null comment leaves the existing one
			// untouched.
			comments.put(section + "\n" + key, ";" + comment);
		}
	}

	public void save() {
		try {
			PrintStream out = new PrintStream(new FileOutputStream(filename));
			for (Map.Entry<String, Map<String, String>> section : sections.entrySet()) {
				out.println("[" + section.getKey() + "]");
				for (Map.Entry<String, String> entry : section.getValue().entrySet()) {
					String comment = comments.get(section.getKey() + "\n" + entry.getKey());
					if (comment != null) {
						out.println(comment);
					}
					out.println(entry.getKey() + "=" + entry.getValue());
				}
				// Every section ends with an empty line, so one key gives "[CONFIG]",
				// "PATH_DATA=/data/x" and a blank line.
				out.println();
			}
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
