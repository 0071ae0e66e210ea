/*
 * Contract for a settings store: save writes a value under an item name and read returns it.
 */
package nida.util;

public interface ConfigBuilder {
	abstract public  void save(String item , String data);
	abstract public String read(String item); 
	
}
