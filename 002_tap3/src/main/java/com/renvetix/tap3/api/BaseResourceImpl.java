/*
 * Abstract JAX-RS resource base whose Hibernate and AWS clients are static, so every subclass
 * instance shares them. initSQL builds the SessionFactory once, opens a session, then runs the
 * subclass hook initSQLLocal. getSession and ping re-run it when the session is gone or a negative
 * delay is given. The transaction helpers all act on that one shared session.
 */
package com.renvetix.tap3.api;

import com.amazonaws.services.dynamodbv2.AmazonDynamoDB;
import com.amazonaws.services.dynamodbv2.document.DynamoDB;
import com.amazonaws.services.sns.AmazonSNS;
import com.amazonaws.services.sns.model.PublishRequest;
import com.amazonaws.services.sns.model.PublishResult;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvetix.tap3.exceptions.InitializationException;
import com.renvetix.tap3.util.ConfigSingleton;
import com.renvetix.tap3.util.RestUtil;

import javax.persistence.EntityManager;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.HEAD;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.service.ServiceRegistry;
import org.slf4j.Logger;

@SuppressWarnings("unused")
public abstract class BaseResourceImpl {

	public final static String version = "v3";
	protected static AmazonDynamoDB client = null;
	protected static DynamoDB dynamo = null;
	protected static boolean SQLinitialized = false;
	protected static boolean noSQLinitialized = false;
	/**
	 * Starts null; a subclass must assign it before initSQL, ping or any logging helper runs.
	 */
	protected static Logger LOG = null;
	protected static SessionFactory sessionFactory;
	protected static ServiceRegistry serviceRegistry;
	/**
	 * Single Session shared across instances and requests; every transaction helper uses it.
	 */
	protected static Session session;
	protected static EntityManager em;
	protected static AmazonSNS snsClient = null;
	protected static ObjectMapper mapper = new ObjectMapper();


	public BaseResourceImpl() {

	}

	public abstract void initSQLLocal() throws InitializationException;

	protected void initSQL() throws InitializationException {
		LOG.info("BaseResource::Starting SQL initializer...");
		// Already set up: only roll back a dangling transaction so the reused session starts
		// clean.
		if (SQLinitialized) {
			cleanup();
			return;
		}
		try {
			// The factory reads Hibernate's default configuration and is built once; later calls
			// just open a new session from it.
			if (sessionFactory == null) {
				serviceRegistry = new StandardServiceRegistryBuilder().configure().build();
				sessionFactory = new MetadataSources(serviceRegistry).buildMetadata().buildSessionFactory();
			}
			session = sessionFactory.openSession();
		} catch (RuntimeException e) {
			throw new InitializationException(e);
		}
		// Runs after the session exists so the hook can use it; if it throws, the flag stays false
		// and the next call retries.
		initSQLLocal();
		SQLinitialized = true;
		LOG.info("BaseResource::Exiting SQL initializer...");
	}

	public abstract void initDynamoLocal() throws InitializationException;

	protected void initDynamo() throws InitializationException {
	}

	@HEAD
	@Path("/ping")
	public Response ping(
			@QueryParam("additionalDelay") @DefaultValue("0") int additionalDelay) {
		LOG.info("Entering ping::" + additionalDelay);
		// A negative delay forces the SQL session to be re-initialized
		if (additionalDelay < 0) {
			LOG.debug("Re-initializing SQL");
			SQLinitialized = false;
			additionalDelay = 0;
			if (session != null) session.close();
		}
		// Sleep only happens when no init ran, so a first call or forced re-init returns at once;
		// init failure becomes a 500 with its message.
		if (!SQLinitialized) {
			try {
				initSQL();
			} catch (InitializationException e) {
				return RestUtil.response(Response.Status.INTERNAL_SERVER_ERROR, RestUtil.errorMsg("::init:Caught exception:", e.getMessage()));
			}
		} else {
			RestUtil.sleep(additionalDelay);
		}
		LOG.info("Exiting ping::");
		return Response.ok().build();
	}

	/**
	 * Needs a non-null session; initSQL calls it only after one was opened.
	 */
	public void cleanup() {
		if (session.isJoinedToTransaction()) {
			LOG.warn("BaseResourceImpl::rolling back existing transaction");
			session.getTransaction().rollback();
		}
	}

	/**
	 * CORS preflight reply allowing any origin plus Content-Type, Accept and Authentication
	 * headers.
	 */
	public Response options() {
		return Response.ok()
				.header("Access-Control-Allow-Headers", "Content-Type,Accept,Authentication")
				.header("Access-Control-Allow-Origin", "*")
				.build();
	}

	public String getUserPermissions(String userSub) {
		return "";
	}

	/**
	 * Reopens a missing, closed or disconnected session; clearing the flag first stops initSQL
	 * taking its cleanup-only path.
	 */
	protected Session getSession() throws InitializationException {
		if (session == null
				|| !session.isOpen()
				|| !session.isConnected()) {
			SQLinitialized = false;
			initSQL();
		}
		return session;
	}

	/**
	 * A transaction already joined is rolled back first, losing its uncommitted work; the session
	 * must already be open, e.g. via getSession.
	 */
	protected void beginTransaction() {

		if (session != null && session.isJoinedToTransaction()) {
			LOG.warn("beginTransaction::Already joined to transaction, aborting!");
			session.getTransaction().rollback();
		}
		session.beginTransaction();
	}

	/**
	 * With no active transaction this only logs and returns, so committing after abortTransaction
	 * does nothing.
	 */
	protected void commitTransaction() {
		if (session != null && !session.isJoinedToTransaction()) {
			LOG.warn("commitTransaction::NOT joined to transaction!");
			return;
		}
		session.getTransaction().commit();
	}

	protected void abortTransaction() {
		if (session != null && session.isJoinedToTransaction()) {
			session.getTransaction().rollback();
		}
	}


	/**
	 * The property name resolves through ConfigSingleton to a topic ARN, and if unset nothing is
	 * sent. Otherwise the subject is customerId and the body is the whole ConfigSingleton as JSON;
	 * snsClient must already be assigned.
	 */
	protected void publishNotification(String customerId, String topicArnPropertyName) {
		if (ConfigSingleton.getInstance().getProperty(topicArnPropertyName) == null) {
			LOG.warn("publishNotification::Stage Variable " + topicArnPropertyName + " is NOT set!");
			return;
		}
		PublishRequest pr = new PublishRequest();
		pr.setSubject(customerId);
		try {
			pr.setMessage(mapper.writeValueAsString(ConfigSingleton.getInstance())
			);
		} catch (JsonProcessingException e) {
			LOG.error("", e);
		}
		pr.setTopicArn(ConfigSingleton.getInstance().getProperty(topicArnPropertyName));
		PublishResult pResp = snsClient.publish(pr);
		LOG.debug("Published message to " + topicArnPropertyName + ": " + pResp.getMessageId());
	}

}
