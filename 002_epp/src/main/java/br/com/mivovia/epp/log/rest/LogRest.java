/*
 * Root resource at /log; /log/resource passes the user and pass headers to a LogResource locator.
 */
package br.com.mivovia.epp.log.rest;

import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;

@Path("/log")
public interface LogRest {

	@Path("/resource")
	LogResource getLogResource(@HeaderParam("user") String user, @HeaderParam("pass") String pass);
	
	
}
