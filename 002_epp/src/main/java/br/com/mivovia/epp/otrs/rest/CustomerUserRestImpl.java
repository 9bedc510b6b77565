/*
 * Entry point for OTRS customer users: getByLogin hands lookups to a CustomerUserResourceImpl, and
 * addUser checks the client's credentials, then builds and persists a new CustomerUser in one
 * transaction. Both share the EntityManagerFactory that EppApplication creates.
 */
package br.com.mivovia.epp.otrs.rest;

import br.com.mivovia.epp.auth.Autenticacao;
import br.com.mivovia.epp.otrs.entity.Company;
import br.com.mivovia.epp.otrs.entity.CustomerUser;
import br.com.mivovia.epp.otrs.entity.User;
import br.com.mivovia.epp.otrs.entity.Valid;
import br.com.mivovia.epp.otrs.rest.dto.CustomerUserDTO;

import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

public class CustomerUserRestImpl implements CustomerUserRest {

	/**
	 * Id of OTRS's admin agent (root@localhost), who creates and changes the customer users.
	 */
	private static final int ADMIN_USER_ID = 1;

	private final EntityManagerFactory entityManagerFactory;

	public CustomerUserRestImpl(EntityManagerFactory entityManagerFactory) {
		this.entityManagerFactory = entityManagerFactory;
	}

	@Override
	public CustomerUserResource getByLogin(String login) {
		// No database access happens here; the resource queries only when its method is called.
		return new CustomerUserResourceImpl(entityManagerFactory, login);
	}

	/**
	 * Stores the new customer user: valid, created and changed now by the admin agent.
	 */
	@Override
	public void addUser(String client, String pass, CustomerUserDTO customer) {
		// Credentials are checked before any EntityManager is opened, so a 401 leaves the database
		// untouched.
		Autenticacao.verificar(client, pass);
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		try {
			// The transaction begins before the lookups, so the validity query and the insert run
			// in the same transaction.
			entityManager.getTransaction().begin();
			CustomerUser customerUser = new CustomerUser();
			customerUser.setLogin(customer.getLogin());
			customerUser.setPassword(customer.getPassword());
			customerUser.setFirstName(customer.getFirstName());
			customerUser.setLastName(customer.getLastName());
			customerUser.setTitle(customer.getTitle());
			customerUser.setEmail(customer.getEmail());
			customerUser.setPhone(customer.getPhone());
			customerUser.setMobile(customer.getMobile());
			customerUser.setStreet(customer.getStreet());
			customerUser.setZip(customer.getZip());
			customerUser.setCity(customer.getCity());
			customerUser.setCountry(customer.getCountry());
			// getReference supplies the company by id without loading its row.
			customerUser.setCompany(entityManager.getReference(Company.class, customer.getCompanyId()));
			// Finds the row named valid through ValidValueConverter; getSingleResult throws if no
			// row, or more than one, has that name.
			customerUser.setValid(entityManager
					.createQuery("select v from Valid v where v.name = :name", Valid.class)
					.setParameter("name", Valid.ValidValue.VALID).getSingleResult());
			// The same reference serves as creator and last changer, since an insert is both.
			User admin = entityManager.getReference(User.class, ADMIN_USER_ID);
			// One Date for both timestamps keeps created and changed equal on a new user.
			Date now = new Date();
			customerUser.setCreated(now);
			customerUser.setCreatedBy(admin);
			customerUser.setChanged(now);
			customerUser.setChangedBy(admin);
			entityManager.persist(customerUser);
			entityManager.getTransaction().commit();
		} finally {
			// Closed in finally even when a lookup, persist or commit throws.
			entityManager.close();
		}
	}
}
