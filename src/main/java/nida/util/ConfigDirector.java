/*
 * Reads and writes settings by item name through a ConfigBuilder passed in once. setValue prints
 * any value already stored under the item to standard output, then saves the new one.
 */
package nida.util;

public class ConfigDirector  {

	private ConfigBuilder configBuilder;
	
	public ConfigDirector(ConfigBuilder configBuilder) {
		this.configBuilder = configBuilder;
	}
	
	public String getValue( String item) {
		return configBuilder.read( item );
	}
	
	public void setValue( String item , String value) {
		if( configBuilder.read( item ) != null) {
			System.out.println(configBuilder.read( item ));
		}
		configBuilder.save( item , value);
	}

	
}
