/*
 * Checks the same per-thread contract as the JPA helper, but for native Hibernate sessions.
 * getServiceTransaction begins a transaction on a session bound to the calling thread,
 * getCurrentSession returns that session, and commitServiceTransaction commits and closes it. The
 * tests cover three cases: a committed insert is visible to an independent session, a failed
 * commit is rethrown with the session closed, and threads keep separate sessions.
 */
package com.tcs.mastercraft.mctype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.TransactionException;
import org.hibernate.cfg.Configuration;
import org.junit.Test;

public class HibernateTransactionUtilityTest {

	/**
	 * Only the URL and dialect are set. Every test in this class uses the same named in-memory H2
	 * database, and DB_CLOSE_DELAY=-1 keeps it and its tables alive after the last connection
	 * closes.
	 */
	private static SessionFactory sessionFactory() {
		return new Configuration()
				.setProperty("hibernate.connection.url", "jdbc:h2:mem:session;DB_CLOSE_DELAY=-1")
				.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
				.buildSessionFactory();
	}

	@Test
	public void commitsTheInsertAndClosesTheSession() throws Exception {
		SessionFactory sessionFactory = sessionFactory();
		Transaction tx = HibernateTransactionUtility.getServiceTransaction(sessionFactory);
		Session session = HibernateTransactionUtility.getCurrentSession();
		session.createSQLQuery("CREATE TABLE session_row (id INT)").executeUpdate();
		session.createSQLQuery("INSERT INTO session_row VALUES (1)").executeUpdate();

		assertTrue(HibernateTransactionUtility.commitServiceTransaction(tx));

		assertFalse(session.isOpen());
		// A session opened outside the helper counts the row, which proves the insert was
		// committed and not only held by the closed session.
		Session reader = sessionFactory.openSession();
		assertEquals(1, ((Number) reader.createSQLQuery("SELECT COUNT(*) FROM session_row")
				.uniqueResult()).intValue());
		reader.close();
		sessionFactory.close();
	}

	@Test
	public void aFailedCommitRethrowsAndClosesTheSession() throws Exception {
		SessionFactory sessionFactory = sessionFactory();
		Transaction tx = HibernateTransactionUtility.getServiceTransaction(sessionFactory);
		Session session = HibernateTransactionUtility.getCurrentSession();
		// markRollbackOnly makes the commit fail; the helper must let the TransactionException out
		// and still close the session.
		tx.markRollbackOnly();
		try {
			HibernateTransactionUtility.commitServiceTransaction(tx);
			fail("the commit failure was swallowed");
		} catch (TransactionException expected) {
		}
		assertFalse(session.isOpen());
		sessionFactory.close();
	}

	@Test
	public void eachThreadCommitsAndClosesItsOwnSession() throws Exception {
		SessionFactory sessionFactory = sessionFactory();
		Transaction tx = HibernateTransactionUtility.getServiceTransaction(sessionFactory);
		Session session = HibernateTransactionUtility.getCurrentSession();
		ExecutorService other = Executors.newSingleThreadExecutor();
		// The other thread commits its own transaction and returns its session; get() blocks until
		// then.
		Session otherSession = other.submit(() -> {
			HibernateTransactionUtility.commitServiceTransaction(
					HibernateTransactionUtility.getServiceTransaction(sessionFactory));
			return HibernateTransactionUtility.getCurrentSession();
		}).get();
		other.shutdown();

		assertFalse(otherSession.isOpen());
		// The main thread's session is untouched by the other thread's commit and closes only when
		// its own transaction is committed.
		assertTrue(session.isOpen());
		HibernateTransactionUtility.commitServiceTransaction(tx);
		assertFalse(session.isOpen());
		sessionFactory.close();
	}
}
