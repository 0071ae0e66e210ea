/*
 * Runs a one-shot timeout: startTimer schedules a TimeOutTask on a new java.util.Timer. When the
 * task fires, it calls notifyTimeOut here, which logs, runs the optional TimeOutAction and raises
 * the isTimeout flag. stop cancels both the timer and the task and lowers the flag, so callers can
 * poll isTimeout from their own thread.
 */
package nida.util.Timer;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Timer;

public class TimeOutProcess implements TimerListener {
	private Timer timer = null;
	/**
	 * The timer thread writes this flag and callers read it, hence volatile.
	 */
	private volatile boolean isTimeout = false;
	private TimeOutAction notifyAction;
	private TimeOutTask timeoutTask;
	 
	private final static DateTimeFormatter TimeLogFormat = DateTimeFormatter.ofPattern("HH:mm:ss",Locale.US);
	
	public TimeOutProcess() {	
	}
	
	public TimeOutProcess(TimeOutAction actionTimer) {	
		this.notifyAction = actionTimer;
	}
	
	/**
	 * A fresh Timer is made on each start because a cancelled Timer cannot schedule again; a running
	 * one is cancelled first. The timeout is in milliseconds.
	 */
	public void startTimer(int timeout) {
		System.out.println(TimeLogFormat.format(LocalTime.now()) + " Start Timer "); 		
		isTimeout = false;
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		initTimeOutTask();
		timer.schedule(timeoutTask,timeout);		
	}
	
	private void initTimeOutTask() {
		timeoutTask = new TimeOutTask(timer,this);
		
		
	}
	
	public void stop() {
		System.out.println(TimeLogFormat.format(LocalTime.now()) +" Stop Timer"); 		
		if (timer != null) {
			timer.cancel();
		}
		if (timeoutTask != null) {
			timeoutTask.cancel();
		}
		isTimeout = false;
	}

	@Override
	public void notifyTimeOut() {
		System.out.println(TimeLogFormat.format(LocalTime.now()) +" Time Out");
		
		// The action runs before the flag is set, so isTimeout still reads false inside the
		// action.
		if (notifyAction != null) {
			notifyAction.notifyTimeOutAction();	
		}
		
		isTimeout = true;
	}

	public boolean isTimeout() {
		return isTimeout;
	}

	

	public void setTimeout(boolean isTimeout) {
		this.isTimeout = isTimeout;
	} 
	
	
}
