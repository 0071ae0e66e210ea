/*
 * One-shot TimerTask that reports expiry to its listener, then cancels the Timer it was scheduled
 * on so that timer's thread can end.
 */
package nida.util.Timer;

import java.util.Timer;
import java.util.TimerTask;

public class TimeOutTask  extends TimerTask {

	private TimerListener  timerListener;
	private Timer timer = null;
	public TimeOutTask(Timer timer ,TimerListener timerListener) {
		this.timer = timer;
		this.timerListener = timerListener;
	}
	
	
	public void run() {		
		timerListener.notifyTimeOut();
		timer.cancel();
		
		
	}

}
