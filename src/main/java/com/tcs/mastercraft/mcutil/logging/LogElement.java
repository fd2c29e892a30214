/*
 * Carries one queued log entry with every field fixed at construction: the log code, class and
 * method ids, a performance value, the text, an optional exception and extra objects.
 */
package com.tcs.mastercraft.mcutil.logging;

/**
 * One entry of the log queue. -1 marks an absent id or performance value.
 */
public class LogElement {

	private final long logConstant;
	private final long classId;
	private final long methodId;
	private final long performanceLogValue;
	/**
	 * Only the reference is final: the StringBuilder is stored as passed, so a change made to it
	 * after queueing shows in the entry.
	 */
	private final StringBuilder errMsg1;
	private final Throwable exceptionObj;
	/**
	 * May be null, as ServerContext.customInfo passes.
	 */
	private final Object[] objects;

	public LogElement(long logConstant, long classId, long methodId, long performanceLogValue,
			StringBuilder errMsg1, Throwable exceptionObj, Object[] objects) {
		this.logConstant = logConstant;
		this.classId = classId;
		this.methodId = methodId;
		this.performanceLogValue = performanceLogValue;
		this.errMsg1 = errMsg1;
		this.exceptionObj = exceptionObj;
		this.objects = objects;
	}

	public long getLogConstant() {
		return logConstant;
	}

	public long getClassId() {
		return classId;
	}

	public long getMethodId() {
		return methodId;
	}

	public long getPerformanceLogValue() {
		return performanceLogValue;
	}

	public StringBuilder getErrMsg1() {
		return errMsg1;
	}

	public Throwable getExceptionObj() {
		return exceptionObj;
	}

	public Object[] getObjects() {
		return objects;
	}
}
