/*
 * Drives the contact Lambda handler end to end with synthetic API Gateway proxy requests, checking
 * status codes, headers, response bodies and Envers audit revisions. A static SessionFactory,
 * built once from the default Hibernate configuration, seeds contact 1234 before each test. Tests
 * also use it to open their own sessions for reading revisions. The newer tests build requests
 * through request and send, which set method, JSON content type, path and body on a base request
 * from CommonTestContext; the older tests set these fields by hand. Tests that create a contact
 * take its generated id from the response body or the Location header and use it in the following
 * PUT, DELETE or GET.
 */
package com.renvetix.tap3.contact;

import com.amazonaws.serverless.proxy.internal.model.ApiGatewayAuthorizerContext;
import com.amazonaws.serverless.proxy.internal.model.AwsProxyRequest;
import com.amazonaws.serverless.proxy.internal.model.AwsProxyResponse;
import com.amazonaws.serverless.proxy.internal.model.CognitoAuthorizerClaims;
import com.amazonaws.services.lambda.runtime.Context;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvetix.tap3.CommonTestContext;
import com.renvetix.tap3.contact.api.ContactObject;
import com.renvetix.tap3.contact.api.ContactObjectAddress;
import com.renvetix.tap3.contact.api.ContactObjectContact;
import com.renvetix.tap3.db.Contact;
import com.renvetix.tap3.db.CustomRevisionInfo;
import com.renvetix.tap3.util.TestUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.HashMap;

import javax.ws.rs.core.Response;

import org.hibernate.ReplicationMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.envers.AuditReader;
import org.hibernate.envers.AuditReaderFactory;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class ContactLambdaFunctionHandlerTest {
    /**
     * Static so that one factory serves every test instance JUnit creates. It is built lazily in
     * setup from hibernate.cfg.xml, which configure() with no arguments reads from the classpath.
     */
    private static SessionFactory sessionFactory;
    /**
     * A fresh handler for each test instance, made in the constructor; tests call its
     * handleRequest directly.
     */
    private ContactLambdaFunctionHandler handler;

    /**
     * Lambda context stub with the function name set; each request gets a new one.
     */
    private Context createContext() {
        CommonTestContext ctx = new CommonTestContext();
        ctx.setFunctionName("TAP3ContactAPI");
        return ctx;
    }

    public ContactLambdaFunctionHandlerTest() {
        this.handler = new ContactLambdaFunctionHandler();
    }

    @Before
    public void setup() {
        // Contact 1234 is the one that the tests read; replicate keeps its fixed id.
        if (sessionFactory == null) {
            sessionFactory = new MetadataSources(new StandardServiceRegistryBuilder().configure().build())
                    .buildMetadata().buildSessionFactory();
        }
        try (Session session = sessionFactory.openSession()) {
            Contact c = new Contact();
            c.setId("1234");
            c.setFirstName("Jordan");
            c.setLastName("Testperson");
            session.beginTransaction();
            // ReplicationMode.IGNORE inserts contact 1234 under its given id when that contact is
            // absent and leaves an existing row alone. Running setup before every test therefore
            // does not fail on a duplicate key.
            session.replicate(c, ReplicationMode.IGNORE);
            session.getTransaction().commit();
        }
    }

    /**
     * A write made by a caller with authorizer claims is recorded in a revision under the
     * caller's subject.
     */
    @Test
    public void testRevisionUserIsCallerIdentity() {
        // The body carries only a first name, with no address.
        AwsProxyRequest req = request("POST", "/v3/contacts", "{\"contact\": {\"firstName\": \"Revised\"}}");
        CognitoAuthorizerClaims claims = new CognitoAuthorizerClaims();
        claims.setSubject("user-1");
        ApiGatewayAuthorizerContext authorizer = new ApiGatewayAuthorizerContext();
        authorizer.setClaims(claims);
        // The Cognito subject travels in the authorizer claims of the request context. The
        // assertion below expects the revision record for this write to carry it as its user id.
        req.getRequestContext().setAuthorizer(authorizer);

        AwsProxyResponse output = this.handler.handleRequest(req, this.createContext());
        Assert.assertEquals(201, output.getStatusCode());
        // The greedy pattern drops everything up to the last slash, so a Location of
        // .../contacts/abc yields abc.
        String id = output.getHeaders().get("Location").replaceAll(".*/", "");

        try (Session session = sessionFactory.openSession()) {
            AuditReader reader = AuditReaderFactory.get(session);
            // Index 0 is the earliest revision of the contact, the one made by the POST that just
            // created it.
            Number rev = reader.getRevisions(Contact.class, id).get(0);
            Assert.assertEquals("user-1", reader.findRevision(CustomRevisionInfo.class, rev).getUserId());
        }
    }

    @Test
    public void testPing() throws Exception {
        System.out.println("Entering testPing");
        Context ctx = this.createContext();
        // Unlike testPingAndOptions, this HEAD goes to /v3/contacts itself rather than /ping.
        // Every request here puts the /v3 prefix in front of the resource's /contacts path.
        AwsProxyRequest req = CommonTestContext.getRequest();
        req.setHttpMethod("HEAD");
        req.setPath("/v3/contacts");

        AwsProxyResponse output = this.handler.handleRequest(req, ctx);

        if (output != null) System.out.println(output.toString());
        Assert.assertTrue(output.getStatusCode() == 200);
    }
    
    /**
     * Testing simple case to create a contact record, then delete it, and read it back marked
     * deleted.
     * @throws IOException
     */
    @Test
    public void testContactCreateAndDelete() throws IOException {
        System.out.println("Entering testContactCreateAndDelete");

        // Test creation of simple contact
        Context ctx = this.createContext();
        AwsProxyRequest req = CommonTestContext.getRequest();
        req.setHttpMethod("POST");
        req.getHeaders().put("Content-Type", "application/json");
        req.setPath("/v3/contacts");

        // then the content of json must be set
        ContactObject co = new ContactObject();
        // createContact takes its fields positionally, and several setters below overwrite them.
        // For example, the prefix passed as "Mr." becomes null and the email address passed here
        // is replaced.
        ContactObjectContact c = co.createContact(null, "Mr.", "Jordan", "Testperson", "Jr.", "Test", "3", "", "jtestperson@.com", 
        		true, true, true, true, null, null, null, null, 0, null, null);
        c.setCellPhone("5550100001");
        c.setContactTypeId("DEF");
        c.setDefaultForType(false);
        c.setDeskPhone("5550100002");
        c.setEmailAddress("JTestperson@company.example");
        c.setLastName("Testperson");
        c.setJobTitle("The Man");
        c.setNotes("Notes");
        c.setPrefix(null);
        c.setReceiveAckRequests(true);
        c.setReceiveAckRequestsDelayHrs(10);
        c.setReceiveBill(true);
        c.setReceiveEmptyKegCountRequests(true);
        c.setReceiveInvoice(true);
        c.setReceiveNewsletter(true);
        c.setReceiveOrderUpdates(true);

        // Positional address arguments; only the default-for-type flag and the type id are set
        // afterwards.
        ContactObjectAddress a = co.createAddress(null, "Other", "24  Rd.", null, null, "Sampletown", "MA", "00000", "US", 1.0, 2.0, null, null, null);
        a.setDefaultForType(true);
        a.setAddressTypeId("DEF");

        co.setContact(c);
        co.setAddress(a);
        ObjectMapper mapper = new ObjectMapper();
        // The same Jackson mapper writes the request and later reads the 201 body, which is the
        // posted object with its generated id.
        String json = mapper.writeValueAsString(co);
        req.setBody(json);
        
        AwsProxyResponse output = this.handler.handleRequest(req, ctx);

        if (output != null) System.out.println(output.toString());
        Assert.assertTrue(output.getStatusCode() == Response.Status.CREATED.getStatusCode());
        co = mapper.readValue(output.getBody(), ContactObject.class);

        // then try to delete it
        req.setHttpMethod("DELETE");
        req.setPath("/v3/contacts/" + co.getId());
        output = this.handler.handleRequest(req, ctx);
        if (output != null) System.out.println(output.toString());
        Assert.assertTrue(output.getStatusCode() == 200);
        output = send("GET", "/v3/contacts/" + co.getId(), null);
        // The contact is soft-deleted, so GET still finds it and its deleted flag reads true.
        Assert.assertTrue(mapper.readValue(output.getBody(), ContactObject.class).getContact().getDeleted());
        System.out.println("Exiting");
    }
    
    /**
     * Creates a contact with an address and reads the address back, then changes a field of each
     * through PUT with the address id that was read, and reads both changes back, with the
     * contact's notes, type, flags and delay hours and the address's notes.
     * @throws IOException
     */
    @Test
    public void testContactUpdate() throws IOException {
        System.out.println("Entering testContactUpdate");

        ContactObject co = new ContactObject();
        // new Date().getSeconds() gives a value from 0 to 59, so the first name varies between
        // runs, e.g. "Jordan 42".
        ContactObjectContact c = co.createContact(null, null, "Jordan " + new Date().getSeconds(), null, null, null, null, null, null, 
        		false, false, false, false, null, "Notes", true, true, 0, false, false);
        c.setCellPhone("5550100001");
        c.setContactTypeId("DEF");
        c.setDefaultForType(false);
        c.setDeskPhone("5550100002");
        c.setEmailAddress("JTestperson@company.example");
        c.setLastName("Testperson");
        c.setJobTitle("The Man");
        c.setNotes("Notes");
        c.setPrefix(null);
        c.setReceiveAckRequests(true);
        c.setReceiveAckRequestsDelayHrs(10);
        c.setReceiveBill(true);
        c.setReceiveEmptyKegCountRequests(true);
        c.setReceiveInvoice(true);
        c.setReceiveNewsletter(true);
        c.setReceiveOrderUpdates(true);

        // The only address field given a value is address3, "Addr3a", which the first read-back
        // checks.
        ContactObjectAddress a = co.createAddress(null, null, null, null, "Addr3a", null, null, null, null, 0.0, 0.0, null, null, false);
        a.setDefaultForType(false);

        co.setContact(c);
        co.setAddress(a);
        ObjectMapper mapper = new ObjectMapper();
        AwsProxyResponse output = send("POST", "/v3/contacts", mapper.writeValueAsString(co));
        Assert.assertEquals(201, output.getStatusCode());
        String id = mapper.readValue(output.getBody(), ContactObject.class).getId();
        // Reading back supplies the address id the server generated. The PUT must carry that id so
        // the merge updates that row instead of inserting another.
        ContactObject read = mapper.readValue(send("GET", "/v3/contacts/" + id, null).getBody(), ContactObject.class);
        Assert.assertEquals("Addr3a", read.getAddress().getAddress3());

        // c and a are still the objects inside co, so changing them and serializing co again sends
        // the new values.
        c.setFirstName("Morgan");
        c.setNotes("Changed");
        // The address setters return the address, which lets setId, setCity and setNotes chain.
        a.setId(read.getAddress().getId()).setCity("Newtown").setNotes("Side door");
        output = send("PUT", "/v3/contacts/" + id, mapper.writeValueAsString(co));
        if (output != null) System.out.println(output.toString());
        Assert.assertTrue(output.getStatusCode() == 200);
        read = mapper.readValue(send("GET", "/v3/contacts/" + id, null).getBody(), ContactObject.class);
        Assert.assertEquals("Morgan", read.getContact().getFirstName());
        Assert.assertEquals("Newtown", read.getAddress().getCity());
        Assert.assertEquals("Changed", read.getContact().getNotes());
        // These fields were resent unchanged. The assertions check that the update kept them: type
        // DEF, both flags true and 10 delay hours.
        Assert.assertEquals("DEF", read.getContact().getContactTypeId());
        Assert.assertTrue(read.getContact().getReceiveAckRequests() && read.getContact().getReceiveEmptyKegCountRequests());
        Assert.assertEquals(10, read.getContact().getReceiveAckRequestsDelayHrs());
        Assert.assertEquals("Side door", read.getAddress().getNotes());
        System.out.println("Exiting");
    }

    /**
     * PUT of an address without an id to a contact without one makes it the contact's address.
     */
    @Test
    public void testContactUpdateAddsAddress() throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        String id = mapper.readValue(send("POST", "/v3/contacts", "{\"contact\": {\"firstName\": \"Alex\"}}").getBody(), ContactObject.class).getId();
        // An empty contact object plus an address that has only a city and no id; the 200 and the
        // read that follows show the address was attached.
        Assert.assertEquals(200, send("PUT", "/v3/contacts/" + id, "{\"contact\": {}, \"address\": {\"city\": \"Newtown\"}}").getStatusCode());
        ContactObject read = mapper.readValue(send("GET", "/v3/contacts/" + id, null).getBody(), ContactObject.class);
        Assert.assertEquals("Newtown", read.getAddress().getCity());
    }

    /**
     * PUT and DELETE of an unknown contact answer 404.
     */
    @Test
    public void testContactUpdateAndDeleteNonExistent() {
        // Contact 1235 is never seeded, so both requests take the not-found branch of their
        // methods.
        Assert.assertEquals(404, send("PUT", "/v3/contacts/1235", "{\"contact\": {}}").getStatusCode());
        Assert.assertEquals(404, send("DELETE", "/v3/contacts/1235", null).getStatusCode());
    }

    /**
     * HEAD /v3/contacts/ping opens the database session, and a negative delay re-opens it;
     * OPTIONS answers with the CORS headers.
     */
    @Test
    public void testPingAndOptions() {
        Assert.assertEquals(200, send("HEAD", "/v3/contacts/ping", null).getStatusCode());
        // After a ping with the default delay of 0, this one passes additionalDelay=-1 through the
        // query string.
        AwsProxyRequest req = request("HEAD", "/v3/contacts/ping", null);
        req.getQueryStringParameters().put("additionalDelay", "-1");
        Assert.assertEquals(200, this.handler.handleRequest(req, this.createContext()).getStatusCode());
        AwsProxyResponse output = send("OPTIONS", "/v3/contacts", null);
        Assert.assertEquals(200, output.getStatusCode());
        // The wildcard origin is the only CORS header checked.
        Assert.assertEquals("*", output.getHeaders().get("Access-Control-Allow-Origin"));
    }

    /**
     * The API's WADL, written to wadl.xml.
     */
    @Test
    public void testWadl() throws IOException {
        // The JAX-RS runtime serves application.wadl under the same /v3 prefix, and the check on
        // path="/contacts" ties the document to this resource's @Path.
        AwsProxyResponse output = send("GET", "/v3/application.wadl", null);
        Assert.assertEquals(200, output.getStatusCode());
        Assert.assertTrue(output.getBody().contains("path=\"/contacts\""));
        TestUtil.writeWadlFile(output.getBody());
        // Reading wadl.xml back from the working directory as UTF-8 and comparing it with the body
        // checks that writeWadlFile stores the document unchanged.
        Assert.assertEquals(output.getBody(), new String(Files.readAllBytes(Paths.get("wadl.xml")), StandardCharsets.UTF_8));
    }

    private AwsProxyResponse send(String method, String path, String body) {
        // Shortcut for one-shot requests, each with a fresh context.
        return this.handler.handleRequest(request(method, path, body), this.createContext());
    }

    private AwsProxyRequest request(String method, String path, String body) {
        AwsProxyRequest req = CommonTestContext.getRequest();
        req.setHttpMethod(method);
        req.getHeaders().put("Content-Type", "application/json");
        req.setPath(path);
        // body may be null, as it is for the GET, DELETE, HEAD and OPTIONS requests here; the
        // Content-Type header is added regardless.
        req.setBody(body);
        return req;
    }

    /**
     * Request a contact by id.
     */
    @Test
    public void testContactGetSingle() {
        System.out.println("Entering testContactGetSingle");
        Context ctx = this.createContext();
        AwsProxyRequest req = CommonTestContext.getRequest();
        req.setHttpMethod("GET");
        req.setPath("/v3/contacts/1234");
        HashMap<String, String> params = new HashMap<String,String>();
        params.put("id", "1234");
        // Besides the path, the id is also put into the path parameters by hand;
        // testContactGetNonExistent below does the same for 1235.
        req.setPathParameters(params);

        AwsProxyResponse output = this.handler.handleRequest(req, ctx);

        if (output != null) System.out.println(output.toString());
        Assert.assertTrue(output.getStatusCode() == 200);
        System.out.println("Exiting");
    }

    /**
     * Request a contact by customer id.
     */
    @Test
    public void testContactGetByCustId() {
        System.out.println("Entering testContactGetByCustId");
        Context ctx = this.createContext();
        AwsProxyRequest req = CommonTestContext.getRequest();
        req.setHttpMethod("GET");
        req.setPath("/v3/contacts");
        HashMap<String, String> params = new HashMap<String,String>();
        params.put("cid", "1234");
        // cid=1234 is the id of the contact seeded in setup, and the query's id restriction
        // matches it, so a 200 is expected.
        req.setQueryStringParameters(params);

        AwsProxyResponse output = this.handler.handleRequest(req, ctx);

        if (output != null) System.out.println(output.toString());
        Assert.assertTrue(output.getStatusCode() == 200);
        System.out.println("Exiting");
    }

    /**
     * Ensure that no contact is returned, and 404 error is returned
     */
    @Test
    public void testContactGetNonExistent() {
        System.out.println("Entering testContactGetNonExistent");
        Context ctx = this.createContext();
        AwsProxyRequest req = CommonTestContext.getRequest();
        req.setHttpMethod("GET");
        req.setPath("/v3/contacts/1235");
        HashMap<String, String> params = new HashMap<String,String>();
        params.put("id", "1235");
        req.setPathParameters(params);

        AwsProxyResponse output = this.handler.handleRequest(req, ctx);

        if (output != null) System.out.println(output.toString());
        // Contact 1235 is never seeded, so the lookup by id finds nothing and the response is 404.
        Assert.assertTrue(output.getStatusCode() == 404);
        System.out.println("Exiting");
    }
}
