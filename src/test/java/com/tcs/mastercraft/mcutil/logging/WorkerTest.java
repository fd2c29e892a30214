/*
 * Tests the logging Worker threads that drain Global.logQueue. Each element must be written at the
 * level and with the prefix its code selects, with extra objects logged as separate lines and null
 * extras skipped. Several workers started at once on one queued element must all finish without an
 * uncaught exception. An idle pool above the minimum must shrink to it.
 */
package com.tcs.mastercraft.mcutil.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class WorkerTest {

	@Test
	public void logsEachElementWithTheLevelAndPrefixOfItsCode() throws Exception {
		LogCapture capture = new LogCapture();
		// Code 51 is expected at DEBUG with the CUSTOM_INFO CUSTOM_LOG prefix and the 7; the null
		// between the two extras must produce no line.
		Global.logQueue.add(new LogElement(51, 7, -1, -1, new StringBuilder("custom"), null,
				new Object[] { "first extra", null, "second extra" }));
		Global.logQueue.add(new LogElement(22, -1, 3, 250, new StringBuilder("mandatory"), null, null));
		// Code 99 is expected at TRACE with an empty prefix, hence the double space in "TRACE
		// unknown ".
		Global.logQueue.add(new LogElement(99, -1, -1, -1, new StringBuilder("unknown"), null, null));
		new Worker().start();

		List<String> expected = Arrays.asList("DEBUG CUSTOM_INFO CUSTOM_LOG 7 custom ", "DEBUG first extra",
				"DEBUG second extra", "ERROR DM_LAYER_INFO MANDATORY_LOG 3 250 mandatory ", "TRACE  unknown ");
		List<String> logged = capture.await(expected);
		assertTrue(logged.toString(), logged.containsAll(expected));
	}

	@Test
	public void workersStartedTogetherOnAQueuedElementAllSurvive() throws Exception {
		List<Throwable> failures = new CopyOnWriteArrayList<>();
		for (int round = 0; round < 50; round++) {
			Global.logQueue.add(new LogElement(99, -1, -1, -1, new StringBuilder("queued"), null, null));
			// Starting the initial number of workers on one element makes them compete for it. The
			// handler collects any exception a worker throws, and 50 rounds make such a collision
			// likely to occur.
			for (int i = 0; i < Worker.getInitialWorkerCount(); i++) {
				Worker worker = new Worker();
				worker.setUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
				worker.start();
			}
			Thread.sleep(20);
		}
		assertEquals(Collections.emptyList(), failures);
	}

	@Test
	public void anIdlePoolAboveTheMinimumShrinksToIt() throws Exception {
		long minimum = Worker.getMinimumOfWorkers();
		// With the minimum lowered to 2 and four workers started, idle ones should exit until 2
		// remain; the loop waits up to about five seconds, and the finally restores the previous
		// minimum.
		Worker.setMinimumOfWorkers(2);
		try {
			for (int i = 0; i < 4; i++) {
				new Worker().start();
			}
			for (int i = 0; i < 500 && Worker.getNumberOfWorkers() != 2; i++) {
				Thread.sleep(10);
			}
			assertEquals(2, Worker.getNumberOfWorkers());
		} finally {
			Worker.setMinimumOfWorkers(minimum);
		}
	}
}
