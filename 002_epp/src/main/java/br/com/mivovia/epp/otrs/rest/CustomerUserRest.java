/*
 * Root resource at /otrs/customerUser. GET on /{login} goes to a CustomerUserResource locator.
 * POST adds a user from a JSON CustomerUserDTO with client and pass headers.
 */
package br.com.mivovia.epp.otrs.rest;

import br.com.mivovia.epp.otrs.rest.dto.CustomerUserDTO;

import javax.ws.rs.Consumes;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/otrs/customerUser")
public interface CustomerUserRest {

	/**
	 * Has no HTTP method annotation, so it acts as a sub-resource locator; the returned object
	 * handles the request.
	 */
	@Path("/{login}")
	CustomerUserResource getByLogin(@PathParam("login") String login);

	@POST
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	void addUser(@HeaderParam("client") String client, @HeaderParam("pass") String pass, CustomerUserDTO customer);	
	
}
