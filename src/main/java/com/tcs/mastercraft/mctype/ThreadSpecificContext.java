/*
 * Holds the per-call state that ServerContext keeps per thread: the remote flag, the caller's
 * client context, the messages raised, the rollback mark and the open connection. The message,
 * rollback and connection accessors are package-private, so code outside this package reaches them
 * only through ServerContext's static helpers.
 */
package com.tcs.mastercraft.mctype;

import com.tcs.mastercraft.mctype.errlib.MessageArray;

import java.sql.Connection;

/**
 * The state of one call on one thread, kept by ServerContext.
 */
public class ThreadSpecificContext {

	private boolean remoteInd;
	private MasterCraftClientContext masterCraftClientContext;
	/**
	 * Each new context starts with an empty list of its own, so replacing a thread's context also
	 * drops the messages raised before.
	 */
	private MessageArray messageArray = new MessageArray();
	/**
	 * False until ServerContext.rollBack sets it. ServerContext.clearMessages resets it.
	 */
	private boolean rollbacked;
	/**
	 * Null until ServerContext.getJDBCHandle opens one. The context only holds the reference;
	 * closing it is up to the caller.
	 */
	private Connection connection;

	/**
	 * True when the context came from a remote caller.
	 */
	public boolean getRemoteInd() {
		return remoteInd;
	}

	public void setRemoteInd(boolean remoteInd) {
		this.remoteInd = remoteInd;
	}

	public MasterCraftClientContext getMasterCraftClientContext() {
		return masterCraftClientContext;
	}

	public void setMasterCraftClientContext(MasterCraftClientContext masterCraftClientContext) {
		this.masterCraftClientContext = masterCraftClientContext;
	}

	MessageArray getMessageArray() {
		return messageArray;
	}

	void setMessageArray(MessageArray messageArray) {
		this.messageArray = messageArray;
	}

	boolean isRollbacked() {
		return rollbacked;
	}

	void setRollbacked(boolean rollbacked) {
		this.rollbacked = rollbacked;
	}

	Connection getConnection() {
		return connection;
	}

	void setConnection(Connection connection) {
		this.connection = connection;
	}
}
