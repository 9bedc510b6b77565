package br.com.mivovia.epp;

import br.com.mivovia.epp.log.rest.LogRestImpl;
import br.com.mivovia.epp.otrs.rest.CustomerUserRestImpl;

import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.ws.rs.core.Application;

/**
 * The EPP service: the log and OTRS customer user REST resources over the persistence unit
 * <code>epp</code>. System properties (e.g. <code>-Djavax.persistence.jdbc.url=...</code>) override
 * those of persistence.xml.
 */
public class EppApplication extends Application {

	private final Set<Object> singletons = new HashSet<>();

	public EppApplication() {
		EntityManagerFactory entityManagerFactory = Persistence.createEntityManagerFactory("epp",
				System.getProperties());
		singletons.add(new LogRestImpl(entityManagerFactory));
		singletons.add(new CustomerUserRestImpl(entityManagerFactory));
		singletons.add(new JacksonJsonProvider());
	}

	@Override
	public Set<Object> getSingletons() {
		return singletons;
	}
}
