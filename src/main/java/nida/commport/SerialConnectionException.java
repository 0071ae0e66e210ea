/*
 * Checked exception type that carries an optional detail message to its callers.
 */
package nida.commport;

public class SerialConnectionException extends Exception {
	
	public SerialConnectionException( String s ) {
		super( s );
	}
	
	public SerialConnectionException( ) {
		super( );
	}
}
