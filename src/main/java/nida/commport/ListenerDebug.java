package nida.commport;

/**
 * interface กำหนดมาตรฐานการรองรับ debug ผ่าน display
 * กำหนด method notify for read and write comport ทั้งเส้นทาง
 */
public interface ListenerDebug {
	/**
	 * One hook per direction; both receive the port data as a String.
	 */
	public void notifyOnReadListener(String data);
	public void notifyOnWriteListener(String data);
}
