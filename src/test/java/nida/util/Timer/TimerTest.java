/*
 * Checks TimeOutProcess: a one-shot timeout calls its TimeOutAction once, stop before expiry
 * cancels the call, and a second startTimer replaces the running one. It also checks that
 * TimeScheduleTask prints the time. JUnit builds a new instance per test, so calls and process
 * start fresh in each.
 */
package nida.util.Timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TimerTest {

	/**
	 * AtomicInteger because the action runs on the timer's thread while the test thread reads the
	 * count.
	 */
	private final AtomicInteger calls = new AtomicInteger();
	private final TimeOutProcess process = new TimeOutProcess(new TimeOutAction() {
		public void notifyTimeOutAction() {
			calls.incrementAndGet();
		}
	});

	@Test
	public void timeoutCallsItsActionOnce() throws InterruptedException {
		process.startTimer(50);
		Thread.sleep(400);
		assertEquals(1, calls.get());
		assertTrue(process.isTimeout());
	}

	@Test
	public void stopBeforeExpiryMeansNoCall() throws InterruptedException {
		process.startTimer(200);
		process.stop();
		Thread.sleep(400);
		assertEquals(0, calls.get());
		assertFalse(process.isTimeout());
	}

	@Test
	public void restartReplacesTheRunningTimeout() throws InterruptedException {
		// stop on a process never started, and built without an action, must not throw.
		new TimeOutProcess().stop();
		process.startTimer(100);
		process.startTimer(400);
		Thread.sleep(250);
		// At 250 ms the replaced 100 ms timeout would already have fired.
		assertEquals(0, calls.get());
		Thread.sleep(400);
		// By about 650 ms the 400 ms timeout has fired exactly once.
		assertEquals(1, calls.get());
	}

	@Test
	public void scheduleTaskPrintsTheTime() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output and restores it in finally, even if run throws.
		System.setOut(new PrintStream(printed));
		try {
			new TimeScheduleTask().run();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().matches("Time \\d\\d:\\d\\d:\\d\\d\\s*"));
	}
}
