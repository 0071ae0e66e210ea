/*
 * Callback run on the timer thread when a TimeOutProcess expires.
 */
package nida.util.Timer;

public interface TimeOutAction {
	public void notifyTimeOutAction();
}
