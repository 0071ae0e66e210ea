/*
 * Receives the expiry call that TimeOutTask.run makes before cancelling its timer.
 */
package nida.util.Timer;

public interface TimerListener {
	public void notifyTimeOut();
}
