/*
 * Holds a service caller's identity (user, service, transaction, application time stamp) and the
 * warnings it has chosen to waive, as plain fields with getters and setters. Nothing is checked or
 * copied: every setter stores the value or reference it is given, null included.
 */
package com.tcs.mastercraft.mctype;

import java.util.Vector;

/**
 * What the caller of a service sends with each call: who and what it is, and the warnings it
 * has chosen to ignore.
 */
public class MasterCraftClientContext {

	/**
	 * Starts as an empty Vector rather than null, so a caller that never sets it still reads an
	 * empty list.
	 */
	private Vector ignoredWarnings = new Vector();
	private String userId;
	private String serviceId;
	private String transactionId;
	private String appTimeStamp;

	public Vector getIgnoredWarnings() {
		return ignoredWarnings;
	}

	public void setIgnoredWarnings(Vector ignoredWarnings) {
		this.ignoredWarnings = ignoredWarnings;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getAppTimeStamp() {
		return appTimeStamp;
	}

	public void setAppTimeStamp(String appTimeStamp) {
		this.appTimeStamp = appTimeStamp;
	}
}
