package com.tcs.mastercraft.mctype;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * Each thread keeps its own latest session and transaction. Commit closes that thread's session,
 * whether the commit succeeds or fails.
 */
public class HibernateTransactionUtility {
	static final ThreadLocal<Session> session = new ThreadLocal<Session>();
	static final ThreadLocal<Transaction> tx = new ThreadLocal<Transaction>();

	/**
	 * This method returns the transaction object.
	 */
	public static Transaction getServiceTransaction(
			SessionFactory sessionFactory) {

		session.set(getSession(sessionFactory));
		tx.set(session.get().beginTransaction());
		return tx.get();
	}

	private static Session getSession(SessionFactory sessionFactory) {
		return sessionFactory.openSession();
	}

	/**
	 * This method commits the transaction.
	 */
	public static boolean commitServiceTransaction(Transaction tx)
			throws Exception {

		try {
			tx.commit();
			return true;
		} catch (final Exception ex) {
			// Rolls back and rethrows; the session is closed all the same.
			tx.rollback();
			throw ex;
		} finally {
			session.get().close();
		}

	}

	public static Session getCurrentSession() {
		return session.get();
	}

}
