/*
 * Drives the bean's warning check against the thread's context and a real database table of logged
 * warnings. Each test installs a local context carrying a client context with a fresh transaction
 * id. The tests then add messages and waived warnings and check whether the call rolled back,
 * which messages stay, and which rows were logged. The remote-context tests show what
 * populateThreadSpecificContext keeps from an incoming remote context, and how a second call on
 * the same thread starts clean.
 */
package QuateLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tcs.mastercraft.mctype.ErrorType;
import com.tcs.mastercraft.mctype.MasterCraftClientContext;
import com.tcs.mastercraft.mctype.ServerContext;
import com.tcs.mastercraft.mctype.ThreadSpecificContext;
import com.tcs.mastercraft.mctype.errlib.Message;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class QuateLioBEANTest {

	/**
	 * 2 is the warning type from Message's own description. Messages of any other type, such as
	 * ERROR here, are left in place by the check.
	 */
	private static final int WARNING = 2;
	private static final int ERROR = 1;

	private final QuateLioBEAN bean = new QuateLioBEAN();
	private final MasterCraftClientContext client = new MasterCraftClientContext();

	@Before
	public void installALocalContext() {
		client.setUserId("user1");
		client.setServiceId("service1");
		// A new id per test lets loggedWarnings count only the rows written by this test.
		client.setTransactionId(UUID.randomUUID().toString());
		client.setAppTimeStamp("2024-06-01 10:00:00");
		ThreadSpecificContext tctx = new ThreadSpecificContext();
		tctx.setMasterCraftClientContext(client);
		// A local context makes the call return false and installs the given context itself as the
		// thread's context.
		assertFalse(bean.populateThreadSpecificContext(tctx));
		assertSame(tctx, ServerContext.getServerContextObject());
	}

	@Test
	public void warningsThatAreAllWaivedAreLoggedOnce() throws Exception {
		Message error = new Message(1001, ERROR, "7");
		ServerContext.getMessageArray().addAll(Arrays.asList(new Message(2001, WARNING, "500", "100"), error,
				new Message(2002, WARNING, "C9")));
		// The waived list holds the two warnings in the opposite order from the raised ones, so a
		// match must not depend on position.
		client.setIgnoredWarnings(new Vector<Message>(Arrays.asList(new Message(2002, WARNING, "C9"),
				new Message(2001, WARNING, "500", "100"))));

		bean.executeWarningCheck(new ErrorType());

		assertFalse(ServerContext.isRollbacked());
		// The waived warnings are removed and the error stays. The single logged row joins both
		// texts with a newline, in the waived list's order: 2002, then 2001.
		assertEquals(Arrays.asList(error), ServerContext.getMessageArray());
		assertEquals(Arrays.asList("Customer C9 has an overdue balance\nAmount 500 exceeds the limit 100"),
				loggedWarnings());
	}

	@Test
	public void aWarningWithoutAnIgnoredMatchRollsBack() throws Exception {
		ServerContext.getMessageArray().add(new Message(2001, WARNING, "500", "100"));
		client.setIgnoredWarnings(new Vector<Message>(Arrays.asList(new Message(2002, WARNING, "C9"))));

		bean.executeWarningCheck(new ErrorType());

		assertTrue(ServerContext.isRollbacked());
		assertTrue(loggedWarnings().isEmpty());
	}

	@Test
	public void theSameCodeWithOtherParametersRollsBack() throws Exception {
		// Same code as the waived warning but a different first parameter, 900 against 500. A
		// match needs equal parameters too, so this warning stays unwaived.
		ServerContext.getMessageArray().add(new Message(2001, WARNING, "900", "100"));
		client.setIgnoredWarnings(new Vector<Message>(Arrays.asList(new Message(2001, WARNING, "500", "100"))));

		bean.executeWarningCheck(new ErrorType());

		assertTrue(ServerContext.isRollbacked());
		assertTrue(loggedWarnings().isEmpty());
	}

	@Test
	public void aRemoteContextKeepsOnlyItsClientContext() {
		ThreadSpecificContext local = ServerContext.getServerContextObject();
		ServerContext.getMessageArray().add(new Message(1001, ERROR, "7"));
		ThreadSpecificContext remote = new ThreadSpecificContext();
		remote.setRemoteInd(true);
		MasterCraftClientContext remoteClient = new MasterCraftClientContext();
		remote.setMasterCraftClientContext(remoteClient);

		// A remote context returns true. The thread keeps its local context object but takes the
		// remote one's client context, and the messages raised before are dropped.
		assertTrue(bean.populateThreadSpecificContext(remote));

		assertNotSame(remote, ServerContext.getServerContextObject());
		assertSame(local, ServerContext.getServerContextObject());
		assertSame(remoteClient, ServerContext.getServerContextObject().getMasterCraftClientContext());
		assertEquals(0, ServerContext.getMessageArray().nElem());
	}

	@Test
	public void aRemoteCallAfterARolledBackOneOnTheThreadIsWaivedAndLogged() throws Exception {
		// Closing the connection first makes the calls below each open a fresh one through
		// getJDBCHandle.
		ServerContext.getJDBCHandle().close(); // the thread's connection, closed by the call before
		// 99/50 does not match the waived 70/50, so this call rolls back.
		remoteCall(new Message(2001, WARNING, "99", "50"));
		assertTrue(ServerContext.isRollbacked());
		ServerContext.getJDBCHandle().close();

		// The rollback mark of the call before must not carry over: this call waives 70/50, logs
		// it and stays unrolled.
		remoteCall(new Message(2001, WARNING, "70", "50"));
		assertFalse(ServerContext.isRollbacked());
		// The connection has auto-commit off, so the logged row is kept only by this commit.
		ServerContext.getJDBCHandle().commit();
		assertEquals(Arrays.asList("Amount 70 exceeds the limit 50"), loggedWarnings());
	}

	private void remoteCall(Message warning) {
		ThreadSpecificContext remote = new ThreadSpecificContext();
		remote.setRemoteInd(true);
		// Every remote call waives the same 70/50 warning and reuses the test's client context, so
		// its rows carry this test's transaction id.
		client.setIgnoredWarnings(new Vector<Message>(Arrays.asList(new Message(2001, WARNING, "70", "50"))));
		remote.setMasterCraftClientContext(client);
		assertTrue(bean.populateThreadSpecificContext(remote));
		ServerContext.getMessageArray().add(warning);
		bean.executeWarningCheck(new ErrorType());
	}

	private List<String> loggedWarnings() throws Exception {
		// Reads on the thread's own connection, so rows not yet committed are seen too.
		PreparedStatement query = ServerContext.getJDBCHandle().prepareStatement(
				"SELECT userId, serviceId, appTimeStamp, warning FROM Tbl_ignoredWarnings WHERE transactionId = ?");
		query.setString(1, client.getTransactionId());
		ResultSet rs = query.executeQuery();
		List<String> warnings = new ArrayList<String>();
		while (rs.next()) {
			// Every logged row must carry the user, service and application time stamp from the
			// client context set up before each test.
			assertEquals(Arrays.asList("user1", "service1", "2024-06-01 10:00:00"),
					Arrays.asList(rs.getString(1), rs.getString(2), rs.getString(3)));
			warnings.add(rs.getString(4));
		}
		return warnings;
	}
}
