/*
 * Stores each received error log in its own transaction, using the EntityManagerFactory that
 * EppApplication creates and LogRestImpl passes on.
 */
package br.com.mivovia.epp.log.rest;

import br.com.mivovia.epp.log.entity.Log;
import br.com.mivovia.epp.log.rest.dto.LogDTO;

import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

public class LogResourceImpl implements LogResource {

	private final EntityManagerFactory entityManagerFactory;

	public LogResourceImpl(EntityManagerFactory entityManagerFactory) {
		this.entityManagerFactory = entityManagerFactory;
	}

	/**
	 * Stores the log, with the time that it was received.
	 */
	@Override
	public void add(LogDTO logDTO) {
		Log log = new Log();
		log.setCliente(logDTO.getCliente());
		log.setCodigo(logDTO.getCodigo());
		log.setInstancia(logDTO.getInstancia());
		log.setData(logDTO.getData());
		log.setStackTrace(logDTO.getStackTrace());
		// The receipt time comes from the server clock, independent of the client-supplied data.
		log.setDataRecebido(new Date());

		// A new EntityManager for each call, closed in finally even when begin, persist or commit
		// throws.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		try {
			entityManager.getTransaction().begin();
			entityManager.persist(log);
			entityManager.getTransaction().commit();
		} finally {
			entityManager.close();
		}
	}
}
