/*
 * Tests ServerContext. A custom info message queued before the logger starts reaches the Worker
 * log once startLogger runs. rollBack after an uncommitted insert on the JDBC handle sets the
 * rollbacked flag and removes the row.
 */
package com.tcs.mastercraft.mctype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tcs.mastercraft.mcutil.logging.LogCapture;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ServerContextTest {

	@Test
	public void customInfoReachesTheLogThroughTheStartedWorkers() throws Exception {
		LogCapture capture = new LogCapture();
		// Queued before startLogger, so the test shows that messages waiting in the queue are
		// logged once the workers start.
		ServerContext.customInfo(51, "through the workers");
		ServerContext.startLogger();

		List<String> expected = Collections.singletonList("DEBUG CUSTOM_INFO CUSTOM_LOG through the workers ");
		assertTrue(capture.await(expected).containsAll(expected));
	}

	@Test
	public void rollBackMarksTheContextAndUndoesTheUncommittedInsert() throws Exception {
		ServerContext.setPOJOContext();
		Connection con = ServerContext.getJDBCHandle();
		con.createStatement().executeUpdate(
				"INSERT INTO Tbl_ignoredWarnings VALUES ('u', 's', 'rollBackTest', 't', 'w')");
		assertFalse(ServerContext.isRollbacked());

		// The insert has not been committed on this connection, so after the rollback no row with
		// the test transaction id should remain.
		ServerContext.rollBack();

		assertTrue(ServerContext.isRollbacked());
		PreparedStatement query = con.prepareStatement(
				"SELECT COUNT(*) FROM Tbl_ignoredWarnings WHERE transactionId = ?");
		query.setString(1, "rollBackTest");
		ResultSet rs = query.executeQuery();
		rs.next();
		assertEquals(0, rs.getInt(1));
	}
}
