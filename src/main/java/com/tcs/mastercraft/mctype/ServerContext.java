/*
 * Loads ServerContext.properties once, when the class initializes, and exposes those settings as
 * static fields. Through a ThreadLocal it keeps one ThreadSpecificContext per thread, holding that
 * call's messages, its rollback mark and its JDBC connection. A context is created lazily on first
 * access, so every static helper here works on whichever context the calling thread currently has.
 * A caller installs a context, reads or adds messages, and may roll back. getJDBCHandle reuses the
 * thread's open connection until someone closes it.
 */
package com.tcs.mastercraft.mctype;

import com.tcs.mastercraft.mctype.errlib.MessageArray;
import com.tcs.mastercraft.mcutil.MasterCraftException;
import com.tcs.mastercraft.mcutil.logging.Global;
import com.tcs.mastercraft.mcutil.logging.LogElement;
import com.tcs.mastercraft.mcutil.logging.Worker;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * The process-wide settings, read once from ServerContext.properties on the class path, and the
 * context of the call running on each thread.
 */
public class ServerContext {

	/**
	 * Declared before the static block and the fields below, because static initializers run in
	 * textual order. The block must fill this before dataDir and the flags read from it; moved
	 * below them, they would all see empty settings.
	 */
	private static final Properties settings = new Properties();

	static {
		try (InputStream in = ServerContext.class.getClassLoader()
				.getResourceAsStream("ServerContext.properties")) {
			// A missing resource is not an error: settings stay empty. Then dataDir is null,
			// errMsgFile falls back to ShortErrorList, and every flag is false, since
			// Boolean.parseBoolean(null) is false.
			if (in != null) {
				settings.load(in);
			}
		} catch (IOException e) {
			// Thrown from a static initializer, this fails class initialization, so any later use
			// of ServerContext in the same class loader fails too.
			throw new MasterCraftException("Error encountered while reading ServerContext.properties", e);
		}
	}

	private static String dataDir = settings.getProperty("dataDir");
	private static String errMsgFile = settings.getProperty("errMsgFile", "ShortErrorList");
	/**
	 * Only the print flag and the two paths can be changed at run time. The four info flags below
	 * are final and fixed by the file.
	 */
	private static boolean printEnabled = Boolean.parseBoolean(settings.getProperty("printEnabled"));
	private static final boolean debugInfoEnabled = Boolean.parseBoolean(settings.getProperty("debugInfoEnabled"));
	private static final boolean detailedInfoEnabled = Boolean.parseBoolean(settings.getProperty("detailedInfoEnabled"));
	private static final boolean performanceInfoEnabled = Boolean.parseBoolean(settings.getProperty("performanceInfoEnabled"));
	private static final boolean customInfoEnabled = Boolean.parseBoolean(settings.getProperty("customInfoEnabled"));

	/**
	 * Holds no initial value: getServerContextObject creates the context on first access, and the
	 * setters below can replace it.
	 */
	private static final ThreadLocal<ThreadSpecificContext> context = new ThreadLocal<ThreadSpecificContext>();

	public static String getDataDir() {
		return dataDir;
	}

	public static void setDataDir(String iDataDir) {
		dataDir = iDataDir;
	}

	public static String getErrMsgFile() {
		return errMsgFile;
	}

	public static void setErrMsgFile(String iErrMsgFile) {
		errMsgFile = iErrMsgFile;
	}

	public static boolean isPrintEnabled() {
		return printEnabled;
	}

	public static void setPrintEnabled(boolean iPrintEnabled) {
		printEnabled = iPrintEnabled;
	}

	public static boolean isDebugInfoEnabled() {
		return debugInfoEnabled;
	}

	public static boolean isDetailedInfoEnabled() {
		return detailedInfoEnabled;
	}

	public static boolean isPerformanceInfoEnabled() {
		return performanceInfoEnabled;
	}

	public static boolean isCustomInfoEnabled() {
		return customInfoEnabled;
	}

	/**
	 * The calling thread's context; a thread without one gets a fresh one.
	 */
	public static ThreadSpecificContext getServerContextObject() {
		// Checks and sets on the same ThreadLocal, so two threads never share the context created
		// here.
		if (context.get() == null) {
			context.set(new ThreadSpecificContext());
		}
		return context.get();
	}

	public static void setServerContextObject(ThreadSpecificContext tctx) {
		context.set(tctx);
	}

	/**
	 * Gives the calling thread a fresh context of its own.
	 */
	public static void setPOJOContext() {
		// Unlike getServerContextObject, this always replaces the context, discarding the previous
		// messages, rollback mark and connection reference.
		context.set(new ThreadSpecificContext());
	}

	public static MessageArray getMessageArray() {
		return getServerContextObject().getMessageArray();
	}

	public static void setMessageArray(MessageArray messageArray) {
		getServerContextObject().setMessageArray(messageArray);
	}

	/**
	 * Starts the current context afresh: drops its messages and its rollback mark, so a call that
	 * keeps the thread's context does not inherit the rollback of the call before.
	 */
	public static void clearMessages() {
		getMessageArray().clear();
		// Only the rollback mark is reset here. The connection stays as it is, so a following
		// getJDBCHandle call reuses it if it is still open.
		getServerContextObject().setRollbacked(false);
	}

	/**
	 * Marks the current context rolled back and rolls back its connection, if one is open.
	 */
	public static void rollBack() {
		ThreadSpecificContext tctx = getServerContextObject();
		// The mark is set before the connection is touched, so it stays set even if the rollback
		// below throws.
		tctx.setRollbacked(true);
		if (tctx.getConnection() != null) {
			try {
				if (!tctx.getConnection().isClosed()) {
					tctx.getConnection().rollback();
				}
			} catch (SQLException e) {
				throw new MasterCraftException("Error encountered while rolling back", e);
			}
		}
	}

	public static boolean isRollbacked() {
		return getServerContextObject().isRollbacked();
	}

	/**
	 * The current context's connection, opened on first use, and again once the caller has closed
	 * it, with auto-commit off; committing is the caller's.
	 */
	public static Connection getJDBCHandle() throws SQLException {
		ThreadSpecificContext tctx = getServerContextObject();
		// A closed connection counts as absent. For example, a caller that closes the handle after
		// one call gets a new connection on the next call, and that new connection's auto-commit
		// is also off.
		if (tctx.getConnection() == null || tctx.getConnection().isClosed()) {
			Connection con = DriverManager.getConnection(settings.getProperty("jdbcUrl"),
					settings.getProperty("jdbcUser"), settings.getProperty("jdbcPassword"));
			// With auto-commit off, nothing written through this connection is kept until a
			// commit. A rollBack call discards it.
			con.setAutoCommit(false);
			tctx.setConnection(con);
		}
		return tctx.getConnection();
	}

	public static void customInfo(int code, String text) {
		// -1 fills the method and class ids, meaning absent, as LogElement defines. With no
		// exception attached, the text is the whole entry.
		customInfo(-1, -1, code, null, text);
	}

	/**
	 * Queues the text for the log workers when custom info is enabled.
	 */
	public static void customInfo(long methodId, long classId, int code, Exception e, String text) {
		if (isCustomInfoEnabled()) {
			// Only queues the entry; a Worker writes it later, so a check of the output right
			// after this call can miss it. The performance value is -1 and the extra objects are
			// null.
			Global.logQueue.add(new LogElement(code, classId, methodId, -1, new StringBuilder(text), e, null));
		}
	}

	/**
	 * Starts the log workers.
	 */
	public static void startLogger() {
		// Every call starts a further Worker.getInitialWorkerCount() threads, all draining the
		// same Global.logQueue.
		for (int i = 0; i < Worker.getInitialWorkerCount(); i++) {
			new Worker().start();
		}
	}
}
