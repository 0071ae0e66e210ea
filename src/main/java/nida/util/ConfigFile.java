/*
 * Abstract class declaring the same save and read pair as ConfigBuilder.
 */
package nida.util;

public abstract class ConfigFile {
	public abstract void save(String item , String data);
	public abstract String read(String item); 
	
}
