package com.tcs.mastercraft.mctype;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * Static fields keep only the latest session and transaction. Commit closes that session,
 * whichever tx was passed.
 */
public class HibernateTransactionUtility {
	static Session session = null;
	static Transaction tx = null;

	/**
	 * This method returns the transaction object.
	 */
	public static Transaction getServiceTransaction(
			SessionFactory sessionFactory) {

		session = getSession(sessionFactory);
		tx = session.beginTransaction();
		return tx;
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
			session.close();
			return true;
		} catch (final Exception ex) {
			// Rolls back and rethrows. The session is left open.
			tx.rollback();
			throw ex;
		}

	}

	public static Session getCurrentSession() {
		return session;
	}

}
