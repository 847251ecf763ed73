/*
 * Serves the /contacts REST resource through a Hibernate session held by the base class: it
 * creates, reads, updates and soft-deletes contacts, and answers a query filtered by a cid
 * parameter. Each data method first calls initSQL while SQLinitialized is false, then does its
 * work inside a try block whose catch answers 500 with the exception message. Writes run between
 * beginTransaction and commitTransaction. A contact and its address are separate entities linked
 * by the contact's address id, so create and update write the address and copy its id onto the
 * contact. ContactTransformer converts between the JSON ContactObject and the entities in both
 * directions.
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

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.slf4j.LoggerFactory;

/**
 * API implementation of the Contact API.
 */
@Path("/contacts")
public class ContactResourceImpl extends BaseResourceImpl implements ContactResource {
    
  /**
     * Constructor.
     */
    public ContactResourceImpl() {
        // LOG is not declared here; assigning it in the constructor makes the inherited logger
        // report under this class's name.
        LOG = LoggerFactory.getLogger(ContactResourceImpl.class);
    }

    public void initSQLLocal() throws InitializationException {
        // nothing to initialize locally
    }

    /**
     * Also empty, and none of the methods below call it.
     */
    public void initDynamoLocal() throws InitializationException {
    }

    /**
     * Re-declared with its JAX-RS annotations so that HEAD /contacts/ping routes to this resource.
     * additionalDelay is 0 when the query parameter is absent, and the base class decides what to
     * do with it.
     */
    @Override
    @HEAD
    @Path("/ping")
    public Response ping(@QueryParam("additionalDelay") @DefaultValue("0") int additionalDelay) {
        return super.ping(additionalDelay);
    }

    /**
     * Answered entirely by the base class; the handler test expects this response to carry
     * Access-Control-Allow-Origin: *.
     */
    @Override
    @OPTIONS
    public Response options() {
        return super.options();
    }

    /**
     * Soft-delete a contact by id.
     *
     * @param id String id
     * @return Response
     */
    @DELETE
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/{id}")
    public Response deleteContact(@PathParam("id") String id) {
        LOG.debug("Entering contacts::DELETE /" + id);
        
        // Initialization is lazy and per instance. The first request that finds SQLinitialized
        // false calls initSQL, and an InitializationException ends the request with 500 before any
        // lookup runs. The same guard opens every data method below.
        if (!SQLinitialized) {
	        try {
	            this.initSQL();
	        } catch (InitializationException e) {
	            return Response.serverError().entity(RestUtil.errorMsg("::init:Caught exception:", e.getMessage())).build();
	        }
        }

        try {
        	// The primary-key lookup runs before beginTransaction; an unknown id gets an empty
        	// 404.
        	Contact c = session.get(Contact.class, id);
            if (c == null) {
                LOG.debug("Exiting ::deleteContact: NOT_FOUND: " + id);
                this.abortTransaction();
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            super.beginTransaction();
            // Soft delete: the row is kept and only its deleted flag changes, so a later GET
            // /contacts/{id} still returns the contact with deleted set to true.
            c.setDeleted(true);
            getSession().update(c);
            super.commitTransaction();
            LOG.debug("Exiting contacts::DELETE /" + id + ": OK");
            return Response.ok().build();
        } catch (Exception e) {
        	this.abortTransaction();
            e.printStackTrace();
            LOG.debug("Exiting contacts::DELETE /" + id + ": Exception: " + e.getMessage());
            // Unlike the other methods, this 500 body is the bare message string, not
            // RestUtil.errorMsg output.
            return Response.serverError().entity("Caught exception: " + e.getMessage()).build();
        }
    }

    /**
     * Create new Contact from ContactObject.
     *
     * @param co ContactObject
     * @return RESTful response
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response createContact(ContactObject co) {
        LOG.debug("Entering contacts::POST");
        
        if (!SQLinitialized) {
	        try {
	            this.initSQL();
	        } catch (InitializationException e) {
	            return Response.serverError().entity(RestUtil.errorMsg("::init:Caught exception:", e.getMessage())).build();
	        }
        }
        
        try {
	        super.beginTransaction();
	        // Both entities are built from the same ContactObject. When transformAddress returns
	        // null, no address row is written and the contact gets no address id.
	        Contact c = ContactTransformer.transform(co);
	        Address a = ContactTransformer.transformAddress(co);
	        // The contact is saved before the address. setAddressId then changes an entity that is
	        // already persistent, and Hibernate's dirty checking writes that change at commit, in
	        // the same transaction.
	        getSession().save(c);
	        if (a != null) {
	        	session.save(a);
	        	c.setAddressId(a.getId());
	        }
	        
	        super.commitTransaction();
	        // The id is copied onto the request object after commit. The 201 body therefore echoes
	        // the caller's JSON plus the generated id, and the Location header ends in
	        // /contacts/{id}.
	        co.setId(c.getId());
	        
	        return Response.status(Response.Status.CREATED)
					 		.entity(co)
	                		.location(RestUtil.makeURI("/contacts/" + c.getId()))
	                		.build();
        } catch (Exception e) {
        	this.abortTransaction();
            e.printStackTrace();
            return Response.serverError().entity(RestUtil.errorMsg("Caught exception: ", e.getMessage())).build();
        }
    }

    /**
     * Update a contact according to ContactObject id
     *
     * @param id String id
     * @param co ContactObject
     * @return Response
     */
    @PUT
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updateContact(@PathParam("id") String id, ContactObject co) {
        LOG.debug("Entering contacts::PUT /" + id);
        
        if (!SQLinitialized) {
	        try {
	            this.initSQL();
	        } catch (InitializationException e) {
	            return Response.serverError().entity(RestUtil.errorMsg("::init:Caught exception:", e.getMessage())).build();
	        }
        }

        try {
	        Contact c = session.get(Contact.class, id);
	        if (c == null) {
	            this.abortTransaction();
	            return Response.status(Response.Status.NOT_FOUND).build();
	        }
	
	        super.beginTransaction();
	        // The two-argument transform copies the request's fields onto the loaded entity and
	        // returns it.
	        c = ContactTransformer.transform(co,c);
	        // The address is touched only when the request carries one. merge updates the existing
	        // row when the address has a known id, and inserts a new row when it has none, which
	        // lets a PUT attach a first address. The contact stores the id of the managed copy
	        // that merge returns.
	        if (co.getAddress() != null) {
	        	Address a = ContactTransformer.transformAddress(co);
	        	a = ContactTransformer.transform(co,a);
	        	a = (Address) session.merge(a);
	        	c.setAddressId(a.getId());
	        }
	        
	        session.update(c);
	        
	        super.commitTransaction();
	        LOG.debug("Updated Contact " + id);
	        // The body is the request object as it was sent, not the stored state; a later GET
	        // shows the merged result.
	        return Response.ok()
	                .entity(co)
	                .location(RestUtil.makeURI("/contacts/" + id))
	                .build();    
        } catch (Exception e) {
            this.abortTransaction();
            e.printStackTrace();
            return Response.serverError().entity(RestUtil.errorMsg("Caught exception: ", e.getMessage())).build();
        }
    }

    /**
     * Get Contacts matching the given id.
     *
     * @param cid Customer id
     * @return RESTful response
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response getByCustId(@QueryParam("cid") String cid) {
        LOG.info("Entering contacts::GET ?cid=" + cid);
        
        if (!SQLinitialized) {
	        try {
	            this.initSQL();
	        } catch (InitializationException e) {
	            return Response.serverError().entity(RestUtil.errorMsg("::init:Caught exception:", e.getMessage())).build();
	        }
        }

        try {
        	Criteria custCrit = getSession().createCriteria(Contact.class);
        	// Restricts on the Contact property named "id" using the cid value, so cid=1234
        	// matches the contact whose id is 1234.
        	custCrit.add(Restrictions.eq("id", cid));
        	List<Contact> contacts = custCrit.list();
	        if (contacts == null) {
	            return Response.status(Response.Status.NOT_FOUND)
	                    .location(new URI(null, null, RestUtil.makeURI("/contacts").getPath(), "cid=" + cid, null))
	                    .build();
	        } else {
		
	            // The five-argument URI constructor puts "cid=" + cid into the query component, so
	            // for cid 1234 the Location is the /contacts path followed by ?cid=1234.
	            return Response.ok()
	                    .entity(contacts)
	                    .location(new URI(null, null, RestUtil.makeURI("/contacts").getPath(), "cid=" + cid, null))
	                    .build();
	        }
        } catch (Exception e) {
            this.abortTransaction();
            e.printStackTrace();
            return Response.serverError().entity(RestUtil.errorMsg("Caught exception: ", e.getMessage())).build();
        }
    }
    
    /**
     * Get Contact by id.
     *
     * @param id String id
     * @return Response
     */
    @GET
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getById(@PathParam("id") String id) {
        LOG.info("Entering contacts::GET /" + id);
        
        if (!SQLinitialized) {
	        try {
	            this.initSQL();
	        } catch (InitializationException e) {
	            return Response.serverError().entity(RestUtil.errorMsg("::init:Caught exception:", e.getMessage())).build();
	        }
        }
        
        try {
	        Contact c = session.get(Contact.class, id);
	        if (c == null) {
	            // A missing contact gets a 404 whose Location names the requested URI and whose
	            // body is empty.
	            return Response.status(Response.Status.NOT_FOUND).location(RestUtil.makeURI("/contacts/" + id)).build();
	        }
	
	        LOG.info("Got contact: " + c.getFirstName() + " " + c.getLastName());
	
	        ContactObject co = new ContactObject();
	        // The address stays null when the contact has no address id, and transform(c, a, co)
	        // then fills the response from the contact alone.
	        Address a = null;
	        if (c.getAddressId() != null) {
	            a = session.get(Address.class, c.getAddressId());
	        }
	        co = ContactTransformer.transform(c, a, co);
	        return Response.ok().entity(co).location(RestUtil.makeURI("/contacts/" + id)).build();
        } catch (Exception ex) {
            session.getTransaction().rollback();
            ex.printStackTrace();
            return Response.serverError().entity(RestUtil.errorMsg("Caught exception: ", ex.getMessage())).build();
        }
    }   
}
