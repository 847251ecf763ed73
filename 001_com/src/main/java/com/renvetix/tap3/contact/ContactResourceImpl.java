/*
 * Serves /contacts by turning JSON ContactObject bodies into Contact and Address rows through
 * ContactTransformer and a Hibernate session inherited from BaseResourceImpl, and turning rows
 * back into bodies for reads. Each data handler first runs initSQL when SQLinitialized is false.
 * The three writes open a transaction only after any lookup and call abortTransaction on failure,
 * and the two reads never open one. Deleting a contact only sets a flag on its row.
 */
package com.renvetix.tap3.contact;

import com.renvetix.tap3.api.BaseResourceImpl;
import com.renvetix.tap3.contact.api.ContactObject;
import com.renvetix.tap3.contact.transform.ContactTransformer;
import com.renvetix.tap3.db.Address;
import com.renvetix.tap3.db.Contact;
import com.renvetix.tap3.exceptions.InitializationException;
import com.renvetix.tap3.util.RestUtil;

import java.net.URI;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.HEAD;
import javax.ws.rs.OPTIONS;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

@Path("/contacts")
public class ContactResourceImpl extends BaseResourceImpl implements ContactResource {

	public ContactResourceImpl() {
		LOG = org.slf4j.LoggerFactory.getLogger(ContactResourceImpl.class);
	}

	/**
	 * Left empty, so this resource adds no SQL setup of its own beyond what initSQL does.
	 */
	@Override
	public void initSQLLocal() throws InitializationException {
	}

	@Override
	public void initDynamoLocal() throws InitializationException {
	}

	@Override
	@HEAD
	@Path("/ping")
	public Response ping(@QueryParam("additionalDelay") @DefaultValue("0") int additionalDelay) {
		return super.ping(additionalDelay);
	}

	@Override
	@OPTIONS
	public Response options() {
		return super.options();
	}


	@Override
	@DELETE
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/{id}")
	public Response deleteContact(@PathParam("id") String contactId) {
		LOG.debug("Entering contacts::DELETE /" + contactId);
		// Lazy setup is repeated in each handler: the first request pays for initSQL, and a
		// failure returns 500 with the init message instead of reaching the session.
		if (!SQLinitialized) {
			try {
				initSQL();
			} catch (InitializationException ie) {
				return Response.serverError().entity(RestUtil.errorMsg("::init:Caught exception:", ie.getMessage()))
						.build();
			}
		}
		try {
			// The lookup runs before any transaction opens, so a missing id aborts and answers 404
			// with nothing changed.
			Contact c = session.get(Contact.class, contactId);
			if (c == null) {
				LOG.debug("Exiting ::deleteContact: NOT_FOUND: " + contactId);
				abortTransaction();
				return Response.status(Status.NOT_FOUND).build();
			}

			super.beginTransaction();
			// Soft delete: the row is kept and only its deleted flag changes, inside a transaction
			// that covers just this update.
			c.setDeleted(true);
			getSession().update(c);
			super.commitTransaction();
			LOG.debug("Exiting contacts::DELETE /" + contactId + ": OK");
			return Response.ok().build();
		} catch (Exception x) {
			abortTransaction();
			x.printStackTrace();
			LOG.debug("Exiting contacts::DELETE /" + contactId + ": Exception: " + x.getMessage());
			// This failure body is a plain string, while the other handlers wrap theirs with
			// RestUtil.errorMsg.
			return Response.serverError().entity("Caught exception: " + x.getMessage()).build();
		}
	}

	@Override
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public Response createContact(ContactObject co) {
		LOG.debug("Entering contacts::POST");
		if (!SQLinitialized) {
			try {
				initSQL();
			} catch (InitializationException ie) {
				return Response.serverError().entity(RestUtil.errorMsg("::init:Caught exception:", ie.getMessage()))
						.build();
			}
		}
		try {

			super.beginTransaction();

			// Both come from the same body. The address may be null, in which case only the
			// contact is stored.
			Contact c = ContactTransformer.transform(co);
			Address a = ContactTransformer.transformAddress(co);

			getSession().save(c);
			if (a != null) {
				session.save(a);
				// Set after session.save has given the address its id. The contact is already
				// attached to the session, so Hibernate picks up this change when it flushes.
				c.setAddressId(a.getId());
			}
			super.commitTransaction();

			// Copies the generated id back so the 201 response echoes the request body with its
			// id. An id of 42 gives a Location built from /contacts/42 by RestUtil.makeURI.
			co.setId(c.getId());
			return Response.status(Status.CREATED).entity(co).location(RestUtil.makeURI("/contacts/" + c.getId()))
					.build();
		} catch (Exception x) {
			abortTransaction();
			x.printStackTrace();
			return Response.serverError().entity(RestUtil.errorMsg("Caught exception: ", x.getMessage())).build();
		}
	}

	@Override
	@PUT
	@Path("/{id}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Response updateContact(@PathParam("id") String contactId, // PathParam pulls contact id from the requested URI
			ContactObject c) {
		LOG.debug("Entering contacts::PUT /" + contactId);
		if (!SQLinitialized) {
			try {
				initSQL();
			} catch (InitializationException ie) {
				return Response.serverError().entity(RestUtil.errorMsg("::init:Caught exception:", ie.getMessage()))
						.build();
			}
		}
		try {
			// Loaded outside the transaction, as in delete, so an unknown id returns 404 before
			// anything is written.
			Contact cOld = session.get(Contact.class, contactId);
			if (cOld == null) {
				abortTransaction();
				return Response.status(Status.NOT_FOUND).build();
			}

	        super.beginTransaction();
			// transform(c, cOld) returns the entity to store, and that return value replaces cOld.
			cOld = ContactTransformer.transform(c, cOld);
			// Without an address in the body, this step does not reassign the contact's address
			// id.
			if(c.getAddress() != null) {
				// address
				Address a = ContactTransformer.transformAddress(c);
				a = ContactTransformer.transform(c, a);
				// merge returns the managed instance and leaves its argument detached, so the id
				// is read from the returned object.
				a = (Address) session.merge(a);
				cOld.setAddressId(a.getId());
			}
			
			session.update(cOld);
			super.commitTransaction();

			LOG.debug("Updated Contact " + contactId);

			return Response.ok().entity(c).location(RestUtil.makeURI("/contacts/" + contactId)).build();
		} catch (Exception x) {
			abortTransaction();
			x.printStackTrace();
			return Response.serverError().entity(RestUtil.errorMsg("Caught exception: ", x.getMessage())).build();
		}
	}

	@Override
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	public Response getByCustId(@QueryParam("cid") String cid) {
		LOG.info("Entering contacts::GET ?cid=" + cid);
		if (!SQLinitialized) {
			try {
				initSQL();
			} catch (InitializationException ie) {
				return Response.serverError().entity(RestUtil.errorMsg("::init:Caught exception:", ie.getMessage()))
						.build();
			}
		}
		try {
			Criteria custCrit = getSession().createCriteria(Contact.class);
			// cid is matched against the Contact property named id.
			custCrit.add(Restrictions.eq("id", cid));
			@SuppressWarnings("unchecked")
			List<Contact> contacts = custCrit.list();
			// Only a null list gives 404. An empty list goes on to a 200 with an empty list as the
			// entity.
			if (contacts == null) {
				// The five-argument URI constructor quotes illegal characters in the query, so a
				// path of /contacts and cid 7 give /contacts?cid=7.
				return Response.status(Status.NOT_FOUND).location(new URI(null, null, RestUtil.makeURI("/contacts").getPath(), "cid=" + cid, null)).build();
			}

			return Response.ok().entity(contacts).location(new URI(null, null, RestUtil.makeURI("/contacts").getPath(), "cid=" + cid, null)).build();
		} catch (Exception x) {
			abortTransaction();
			x.printStackTrace();
			return Response.serverError().entity(RestUtil.errorMsg("Caught exception: ", x.getMessage())).build();
		}
	}

	@Override
	@GET
	@Path("/{id}")
	@Produces(MediaType.APPLICATION_JSON)

	public Response getById(@PathParam("id") String contactId) {
		LOG.info("Entering contacts::GET /" + contactId);
		if (!SQLinitialized) {
			try {
				initSQL();
			} catch (InitializationException ie) {
				return Response.serverError().entity(RestUtil.errorMsg("::init:Caught exception:", ie.getMessage()))
						.build();
			}
		}
		try {
			// There is no check of the deleted flag, so a soft-deleted contact is still returned
			// here.
			Contact c = session.get(Contact.class, contactId);
			if (c == null) {
				return Response.status(Status.NOT_FOUND).location(RestUtil.makeURI("/contacts/" + contactId)).build();
			}
			LOG.info("Got contact: " + c.getFirstName() + " " + c.getLastName());
			ContactObject co = new ContactObject();
			Address a = null;
			// The address is fetched only when the contact references one. Otherwise the
			// transformer receives null.
			if(c.getAddressId() != null ) {
				a = session.get(Address.class, c.getAddressId());
			}
			co = ContactTransformer.transform(c, a, co);
			return Response.ok().entity(co)
					.location(RestUtil.makeURI("/contacts/" + contactId)).build();
		} catch (Exception x) {
			// Rolls back the session's current transaction directly instead of calling
			// abortTransaction.
			session.getTransaction().rollback();
			x.printStackTrace();
			return Response.serverError().entity(RestUtil.errorMsg("Caught exception: ", x.getMessage())).build();
		}
	}
	
	
}
