package com.tcs.mastercraft.mctype;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;

/**
 * Each thread holds its own most recent entity manager and transaction, so a commit closes the
 * entity manager of the thread that began the transaction.
 */
public class HibernateJPAUtility {
	static final ThreadLocal<EntityManager> entityManager = new ThreadLocal<EntityManager>();
	static final ThreadLocal<EntityTransaction> tx = new ThreadLocal<EntityTransaction>();

	/**
	 * This method returns the transaction object.
	 *
	 */
	public static EntityTransaction getServiceTransaction(
			EntityManagerFactory entitymanagerFactory) {

		tx.set(getEntityManager(entitymanagerFactory).getTransaction());
		 
		tx.get().begin();
		return tx.get();
	}
	
	/**
	 * To obtain entitymanager object
	 */
		public static EntityManager getEntityManager(
				EntityManagerFactory entitymanagerFactory) {
			
			entityManager.set(entitymanagerFactory.createEntityManager());
			return entityManager.get();			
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
			return true;
		} catch (final Exception ex) {
			// A failed JPA commit may have rolled back already; then the commit's failure is rethrown.
			if (tx.isActive()) {
				tx.rollback();
			}
			throw ex;
		} finally {
			// The entity manager of this thread's latest getEntityManager call, closed either way.
			entityManager.get().close();
		}
	}

	public static EntityManager getCurrentEntityManager() {
		return entityManager.get();
	}

}
