/*
 * Exercises the per-thread JPA transaction helper against the persistence unit named "test".
 * getServiceTransaction opens an entity manager and transaction for the calling thread,
 * getCurrentEntityManager returns that thread's manager, and commitServiceTransaction commits the
 * transaction and closes the manager. The tests check three things: a commit persists rows that a
 * fresh manager can see, a failed commit is rethrown with the manager closed, and a second thread
 * gets and closes its own manager without touching the first. Each test builds and closes its own
 * factory.
 */
package com.tcs.mastercraft.mctype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Persistence;
import javax.persistence.RollbackException;

import org.junit.Test;

public class HibernateJPAUtilityTest {

	@Test
	public void commitsTheInsertAndClosesTheEntityManager() throws Exception {
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("test");
		EntityTransaction tx = HibernateJPAUtility.getServiceTransaction(emf);
		// Read after getServiceTransaction, so this is the manager that call opened for this
		// thread; the later isOpen checks depend on it being the same one.
		EntityManager em = HibernateJPAUtility.getCurrentEntityManager();
		em.createNativeQuery("CREATE TABLE jpa_row (id INT)").executeUpdate();
		em.createNativeQuery("INSERT INTO jpa_row VALUES (1)").executeUpdate();

		assertTrue(HibernateJPAUtility.commitServiceTransaction(tx));

		assertFalse(em.isOpen());
		// A separate manager from the same factory reads the table, so a count of 1 shows the
		// insert was committed and not only visible inside the closed manager.
		EntityManager reader = emf.createEntityManager();
		assertEquals(1, ((Number) reader.createNativeQuery("SELECT COUNT(*) FROM jpa_row")
				.getSingleResult()).intValue());
		reader.close();
		emf.close();
	}

	@Test
	public void aFailedCommitRollsBackRethrowsAndClosesTheEntityManager() throws Exception {
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("test");
		EntityTransaction tx = HibernateJPAUtility.getServiceTransaction(emf);
		EntityManager em = HibernateJPAUtility.getCurrentEntityManager();
		// Marking the transaction rollback-only makes the real commit fail with RollbackException,
		// which is the first failure path.
		tx.setRollbackOnly();
		try {
			HibernateJPAUtility.commitServiceTransaction(tx);
			fail("the commit failure was swallowed");
		} catch (RollbackException expected) {
		}
		assertFalse(em.isOpen());

		// Opens a fresh thread-bound manager so the helper has one to close when the mocked
		// transaction below fails.
		HibernateJPAUtility.getServiceTransaction(emf);
		EntityTransaction active = mock(EntityTransaction.class);
		IllegalStateException failure = new IllegalStateException("commit failed");
		doThrow(failure).when(active).commit();
		// The mock reports itself active and throws from commit, so the helper is expected to roll
		// it back, rethrow that same exception object and close the manager opened above.
		when(active.isActive()).thenReturn(true);
		try {
			HibernateJPAUtility.commitServiceTransaction(active);
			fail("the commit failure was swallowed");
		} catch (IllegalStateException e) {
			assertSame(failure, e);
		}
		verify(active).rollback();
		assertFalse(HibernateJPAUtility.getCurrentEntityManager().isOpen());
		emf.close();
	}

	@Test
	public void eachThreadCommitsAndClosesItsOwnEntityManager() throws Exception {
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("test");
		EntityTransaction tx = HibernateJPAUtility.getServiceTransaction(emf);
		EntityManager em = HibernateJPAUtility.getCurrentEntityManager();
		ExecutorService other = Executors.newSingleThreadExecutor();
		// The worker thread opens, commits and returns its own manager, and get() blocks until it
		// finishes, so the assertions below run after that commit.
		EntityManager otherEm = other.submit(() -> {
			HibernateJPAUtility.commitServiceTransaction(HibernateJPAUtility.getServiceTransaction(emf));
			return HibernateJPAUtility.getCurrentEntityManager();
		}).get();
		other.shutdown();

		assertFalse(otherEm.isOpen());
		// The main thread's manager stays open after the other thread's commit, which shows that
		// managers are held per thread.
		assertTrue(em.isOpen());
		HibernateJPAUtility.commitServiceTransaction(tx);
		assertFalse(em.isOpen());
		emf.close();
	}
}
