/*
 * Serves one customer user found by the login that CustomerUserRestImpl passes in, copying its
 * contact data, company id and validity name into a CustomerUserSearchDTO. Each call opens its own
 * EntityManager and closes it when done.
 */
package br.com.mivovia.epp.otrs.rest;

import br.com.mivovia.epp.otrs.entity.CustomerUser;
import br.com.mivovia.epp.otrs.entity.CustomerUser_;
import br.com.mivovia.epp.otrs.rest.dto.CustomerUserSearchDTO;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.NoResultException;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.ws.rs.NotFoundException;

public class CustomerUserResourceImpl implements CustomerUserResource {

	private final EntityManagerFactory entityManagerFactory;
	private final String login;

	public CustomerUserResourceImpl(EntityManagerFactory entityManagerFactory, String login) {
		this.entityManagerFactory = entityManagerFactory;
		this.login = login;
	}

	/**
	 * @throws NotFoundException if no customer user has the login.
	 */
	@Override
	public CustomerUserSearchDTO getCustomerUser() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		try {
			CriteriaBuilder builder = entityManager.getCriteriaBuilder();
			CriteriaQuery<CustomerUser> query = builder.createQuery(CustomerUser.class);
			Root<CustomerUser> root = query.from(CustomerUser.class);
			// The typed metamodel attribute ties the query to the entity's login field; the
			// column's uniqueness means at most one row matches.
			query.where(builder.equal(root.get(CustomerUser_.login), login));
			// getSingleResult throws NoResultException when no row matches, which the catch below
			// turns into a not-found answer.
			CustomerUser customerUser = entityManager.createQuery(query).getSingleResult();

			CustomerUserSearchDTO dto = new CustomerUserSearchDTO();
			dto.setLogin(customerUser.getLogin());
			dto.setFirstName(customerUser.getFirstName());
			dto.setLastName(customerUser.getLastName());
			dto.setEmail(customerUser.getEmail());
			// The DTO is filled while the EntityManager is still open, so the company and validity
			// associations can still be loaded.
			dto.setCompanyId(customerUser.getCompany().getId());
			// toString yields the OTRS name, for example "valid" rather than VALID.
			dto.setValid(customerUser.getValid().getName().toString());
			return dto;
		} catch (NoResultException e) {
			// NotFoundException makes JAX-RS answer 404 instead of reporting a server error.
			throw new NotFoundException(e);
		} finally {
			entityManager.close();
		}
	}
}
