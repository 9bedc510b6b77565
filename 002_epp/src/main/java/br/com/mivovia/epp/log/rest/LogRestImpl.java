/*
 * Checks the caller's login and password through Autenticacao before every LogResource it hands
 * out; a failed check ends the request with 401.
 */
package br.com.mivovia.epp.log.rest;

import br.com.mivovia.epp.auth.Autenticacao;

import javax.persistence.EntityManagerFactory;

public class LogRestImpl implements LogRest {

	private final EntityManagerFactory entityManagerFactory;

	public LogRestImpl(EntityManagerFactory entityManagerFactory) {
		this.entityManagerFactory = entityManagerFactory;
	}

	@Override
	public LogResource getLogResource(String user, String pass) {
		Autenticacao.verificar(user, pass);
		return new LogResourceImpl(entityManagerFactory);
	}
}
