/*
 * Declares the JAX-RS contract for the contacts service: a HEAD ping, delete, create, update, and
 * two JSON reads, one by query parameter and one by path id. ContactResourceImpl repeats these
 * annotations, adds the /contacts collection path and adds an OPTIONS handler.
 */
package com.renvetix.tap3.contact;

import com.renvetix.tap3.contact.api.ContactObject;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.HEAD;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public interface ContactResource {

	/**
	 * additionalDelay falls back to 0 when the query parameter is absent.
	 */
	@HEAD
	@Path("/ping")
	public Response ping(@QueryParam("additionalDelay") @DefaultValue("0") int additionalDelay);

	@DELETE
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/{id}")
	public Response deleteContact(@PathParam("id") String contactId);

	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public Response createContact(ContactObject c);

	@SuppressWarnings("rawtypes")
	@PUT
	@Path("/{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Response updateContact(@PathParam("id") String contactId, ContactObject c);

	/**
	 * Both reads are GETs. JAX-RS routes the bare collection path here and routes a path with a
	 * trailing id segment to getById.
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	public Response getByCustId(@QueryParam("cid") String cid);

	@GET
	@Path("/{id}")
	@Produces(MediaType.APPLICATION_JSON)
	public Response getById(@PathParam("id") String contactId);

}
