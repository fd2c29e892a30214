package com.tcs.mastercraft.mctype;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;

/**
 * Static fields hold only the most recent entity manager and transaction, and every caller in the
 * JVM shares them.
 */
public class HibernateJPAUtility {
	static EntityManager entityManager = null;
	static EntityTransaction tx = null;

	/**
	 * This method returns the transaction object.
	 *
	 */
	public static EntityTransaction getServiceTransaction(
			EntityManagerFactory entitymanagerFactory) {

		entityManager = getEntityManager(entitymanagerFactory);
		tx = entityManager.getTransaction();
		 
		tx.begin();
		return tx;
	}
	
	/**
	 * To obtain entitymanager object
	 */
		public static EntityManager getEntityManager(
				EntityManagerFactory entitymanagerFactory) {
			
			entityManager = entitymanagerFactory.createEntityManager();
			return entityManager;			
		}

	/**
	 * This method commits the transaction.
	 *
	 * @param tx
	 * @throws Exception
	 */
	public static boolean commitServiceTransaction(EntityTransaction tx)
			throws Exception {

		try {
			tx.commit();
			// This closes the entity manager from the latest getEntityManager call, whichever
			// transaction was passed in. On failure it stays open.
			entityManager.close();
			return true;
		} catch (final Exception ex) {
			tx.rollback();
			throw ex;
		}
	}

	public static EntityManager getCurrentEntityManager() {
		return entityManager;
	}

}
