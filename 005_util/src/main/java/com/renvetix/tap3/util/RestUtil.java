/*
 * Static helpers for REST endpoints and clients: Jackson parsing, a blocking pause, a HEAD ping of
 * another service, and building responses that carry CORS headers, escaped JSON error text and a
 * /v3-prefixed Location.
 */
package com.renvetix.tap3.util;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.slf4j.Logger;

public class RestUtil {

	public static <T> T fromJSON(ObjectMapper mapper, TypeReference<T> type, String jsonPacket)
			throws JsonParseException, JsonMappingException, IOException {
		return mapper.readValue(jsonPacket, type);
	}

	public static void sleep(int seconds) {
		try {
			// Seconds are converted to milliseconds, so 5 sleeps 5000 ms. An interruption is
			// printed, not rethrown, and set again on the thread.
			Thread.sleep(seconds * 1000);
		} catch (Exception ex) {
			if (ex instanceof InterruptedException) Thread.currentThread().interrupt();
			System.err.println("Error caught in RestUtil.sleep:");
			ex.printStackTrace(System.err);
		}
	}

	/**
	 * Sends a HEAD request that accepts JSON and logs any status other than 200. Any exception is
	 * printed and swallowed, and the method returns null in every case. The client is closed in
	 * finally, even when the request fails.
	 */
	public static String pingService(String serviceURI, int numAdditionalInstancesToPing, Logger LOG) {
		Client client = null;
		try {
			client = ClientBuilder.newClient();
			String baseUrl = serviceURI + "?numAdditionalInstancesToPing=" + numAdditionalInstancesToPing;
			WebTarget target = client.target(baseUrl);
			Invocation.Builder builder = target.request().accept(MediaType.APPLICATION_JSON_TYPE);
			LOG.info("PingService::Calling ping " + baseUrl);
			Response response = builder.head();
			if (response.getStatus() != Response.Status.OK.getStatusCode()) {
				LOG.info("PING ERROR: Calling ping from ping failed: " + response.getStatus());
			}
			// Closes the response to release the connection before the client itself is closed.
			response.close();
			LOG.info("PingService::Done calling " + baseUrl);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (client != null) client.close();
		}
		return null;
	}

	public static Response response(Response.Status status, String message) {
		return Response.status(status).header("Access-Control-Allow-Origin", "*").entity(message).build();
	}

	/**
	 * Adds CORS headers and a Location header built by makeURI from baseUri.
	 */
	public static <T> Response response(Response.Status status, T entity, String baseUri) {
		return Response.status(status).entity(entity).header("Access-Control-Allow-Headers", "Content-Type,Accept")
				.header("Access-Control-Allow-Origin", "*").location(makeURI(baseUri)).build();
	}

	/**
	 * Builds JSON by concatenation, inserting message and detail as JSON-escaped strings. For example,
	 * errorMsg("bad", 3) gives {"error": "bad", "detail": "3"}. A null detail omits the field.
	 */
	public static String errorMsg(String message, Object detail) {
		String ret = "{\"error\": \"" + new String(JsonStringEncoder.getInstance().quoteAsString(String.valueOf(message))) + "\"";
		if (detail != null) {
			ret += ", \"detail\": \"" + new String(JsonStringEncoder.getInstance().quoteAsString(String.valueOf(detail))) + "\"";
		}
		ret += "}";
		return ret;
	}

	/**
	 * Prefixes /v3 to the given path and builds a relative URI with no scheme or host, so /items/7
	 * becomes /v3/items/7, while a path without a leading slash, such as items, becomes /v3items.
	 * On a syntax error it prints the cause and returns null.
	 */
	public static URI makeURI(String uri) {
		try {
			return new URI(null, null, "/v3" + uri, null);
		} catch (URISyntaxException use) {
			System.out.println("Caught exception creating URI with: " + uri);
			use.printStackTrace();
			return null;
		}
	}

}
