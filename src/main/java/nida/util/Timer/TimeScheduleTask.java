/*
 * Periodic task that prints the current wall-clock time as HH:mm:ss; the formatter is made locally
 * on each run, so no state is shared between runs.
 */
package nida.util.Timer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimerTask;

public class TimeScheduleTask extends TimerTask {

	public void run(){
		DateFormat TimeLogFormat = new SimpleDateFormat("HH:mm:ss",Locale.US);
		String Strdate = TimeLogFormat.format(new Date());
		System.out.println("Time " + Strdate);
	}
}
