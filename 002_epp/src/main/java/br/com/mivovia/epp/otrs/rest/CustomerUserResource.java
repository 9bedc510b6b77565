/*
 * Subresource answering GET with JSON CustomerUserSearchDTO, reached through
 * CustomerUserRest.getByLogin.
 */
package br.com.mivovia.epp.otrs.rest;

import br.com.mivovia.epp.otrs.rest.dto.CustomerUserSearchDTO;

import javax.ws.rs.GET;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

public interface CustomerUserResource {

	@GET
	@Produces({MediaType.APPLICATION_JSON})
	CustomerUserSearchDTO getCustomerUser();

}
