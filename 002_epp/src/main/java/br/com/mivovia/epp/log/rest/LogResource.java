/*
 * Subresource accepting a JSON log entry by POST; the void return means an empty 204 response.
 */
package br.com.mivovia.epp.log.rest;

import br.com.mivovia.epp.log.rest.dto.LogDTO;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.core.MediaType;

public interface LogResource {

	@POST
	@Consumes({MediaType.APPLICATION_JSON})
	void add(LogDTO logDTO);
	
}
