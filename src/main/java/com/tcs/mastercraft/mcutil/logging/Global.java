/*
 * Holds the one log queue shared by every thread: ServerContext adds to it, and Worker threads
 * drain it.
 */
package com.tcs.mastercraft.mcutil.logging;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds the log queue that ServerContext fills and the Worker threads drain.
 */
public class Global {

	/**
	 * A ConcurrentLinkedQueue never blocks and has no bound, so producers never wait and entries
	 * pile up if no Worker runs.
	 */
	public static final Queue<LogElement> logQueue = new ConcurrentLinkedQueue<LogElement>();
}
