/*
 * Test helper that attaches an in-memory list appender to the Worker class's logback logger and
 * turns each event into a "LEVEL message" string.
 */
package com.tcs.mastercraft.mcutil.logging;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Captures what the Worker threads log, as "LEVEL message" lines.
 */
public class LogCapture {

	private final Logger logger = (Logger) LoggerFactory.getLogger(Worker.class);
	private final ListAppender<ILoggingEvent> appender = new ListAppender<>();

	public LogCapture() {
		// TRACE lets every level through, so lines logged at TRACE can be matched too.
		logger.setLevel(Level.TRACE);
		appender.start();
		logger.addAppender(appender);
	}

	/**
	 * Waits up to five seconds for the expected lines, stops capturing and returns what was logged.
	 */
	public List<String> await(List<String> expected) throws InterruptedException {
		List<String> logged = new ArrayList<>();
		// Polls every 10 ms, up to 500 times (about five seconds), and rebuilds the list from
		// scratch each pass. The list is read under the appender's lock because logback appends
		// while holding that same lock.
		for (int i = 0; i < 500 && !logged.containsAll(expected); i++) {
			Thread.sleep(10);
			logged.clear();
			synchronized (appender) {
				for (ILoggingEvent event : appender.list) {
					logged.add(event.getLevel() + " " + event.getFormattedMessage());
				}
			}
		}
		// The appender is detached whether or not every expected line arrived, so each capture can
		// be awaited only once.
		logger.detachAppender(appender);
		return logged;
	}
}
