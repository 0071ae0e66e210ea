/*
 * Prints the time after 1 s, then every 60 s; the non-daemon timer thread keeps running after main
 * returns.
 */
package test;

import java.util.Timer;

import nida.util.Timer.TimeScheduleTask;

public class TestTimeSchedule {
public static void main(String[] args){
		
		Timer timer = new Timer();
		timer.schedule(new TimeScheduleTask(),1000,60000);
		
	}
}
