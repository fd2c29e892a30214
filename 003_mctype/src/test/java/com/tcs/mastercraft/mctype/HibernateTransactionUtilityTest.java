package com.tcs.mastercraft.mctype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.junit.Test;

public class HibernateTransactionUtilityTest {

	@Test
	public void commitsTheInsertAndClosesTheSession() throws Exception {
		SessionFactory sessionFactory = new Configuration()
				.setProperty("hibernate.connection.url", "jdbc:h2:mem:session;DB_CLOSE_DELAY=-1")
				.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
				.buildSessionFactory();
		Transaction tx = HibernateTransactionUtility.getServiceTransaction(sessionFactory);
		Session session = HibernateTransactionUtility.getCurrentSession();
		session.createSQLQuery("CREATE TABLE session_row (id INT)").executeUpdate();
		session.createSQLQuery("INSERT INTO session_row VALUES (1)").executeUpdate();

		assertTrue(HibernateTransactionUtility.commitServiceTransaction(tx));

		assertFalse(session.isOpen());
		Session reader = sessionFactory.openSession();
		assertEquals(1, ((Number) reader.createSQLQuery("SELECT COUNT(*) FROM session_row")
				.uniqueResult()).intValue());
		reader.close();
		sessionFactory.close();
	}
}
