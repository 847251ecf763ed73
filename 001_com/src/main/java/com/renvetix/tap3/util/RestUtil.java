/*
 * Static helpers for a JAX-RS service: decoding JSON with a caller's Jackson mapper, pausing a
 * thread, sending a HEAD ping, and building responses that allow any origin. The entity-bearing
 * response overload sets its Location through makeURI, which prefixes paths with /v3. errorMsg
 * builds a small escaped JSON error body. No state is kept between calls.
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

  /**
   * The TypeReference keeps generic element types, so a List<Claims> reference yields Claims items
   * rather than untyped maps. Parse and mapping errors reach the caller.
   */
  public static <T> T fromJSON(ObjectMapper mapper, TypeReference<T> type, String jsonPacket)
      throws JsonParseException, JsonMappingException, IOException {
    return mapper.readValue(jsonPacket, type);
  }

  public static void sleep(int seconds) {
    // A negative count or an interrupt is printed to stderr, and the call returns early without
    // throwing; an interrupt is set again on the thread.
    try {
      // The multiplication is int arithmetic, so it wraps above 2,147,483 seconds. For example,
      // 2,147,484 becomes -2,147,483,296 milliseconds, which then takes the negative path.
      Thread.sleep(seconds * 1000);
    }
    catch (Exception ex) {
      if (ex instanceof InterruptedException) Thread.currentThread().interrupt();
      System.err.println("Error caught in RestUtil.sleep:");
      ex.printStackTrace(System.err);
    }
  }

  public static String pingService(String serviceURI, int numAdditionalInstancesToPing, Logger LOG) {

    Client client = null;
    try {
      client = ClientBuilder.newClient();
      // The count is appended as a query parameter. For example, serviceURI S with 2 gives
      // S?numAdditionalInstancesToPing=2.
      String baseUrl = serviceURI + "?numAdditionalInstancesToPing=" + numAdditionalInstancesToPing;
      WebTarget target = client.target(baseUrl);

      Invocation.Builder builder = target.request().accept(MediaType.APPLICATION_JSON_TYPE);
      
      LOG.info("PingService::Calling ping " + baseUrl);
      Response response = builder.head();
      // A non-200 status is only logged; it is neither thrown nor returned.
      if (response.getStatus() !=  Response.Status.OK.getStatusCode()) {
        LOG.info("PING ERROR: Calling ping from ping failed: " + response.getStatus());
      }

      response.close();
      LOG.info("PingService::Done calling " + baseUrl);
    } catch (Exception ex) {
      ex.printStackTrace();
    } finally {
      // This runs on both paths, so the client is closed even when the request throws.
      if (client != null) client.close();
    }

    return null;
  }

  public static Response response(Response.Status status, String message) {
    return Response.status(status).header("Access-Control-Allow-Origin", "*").entity(message).build();
  }

  public static <T> Response response(Response.Status status, T entity, String baseUri) {
    return Response.status(status).entity(entity).header("Access-Control-Allow-Headers", "Content-Type,Accept")
        .header("Access-Control-Allow-Origin", "*").location(makeURI(baseUri)).build();
  }

  public static String errorMsg(String message, Object detail) {
    // quoteAsString escapes quotes, backslashes and control characters. So the message bad "x"
    // yields {"error": "bad \"x\""}, and a null message becomes the text null.
    String ret = "{\"error\": \"" + new String(JsonStringEncoder.getInstance().quoteAsString(String.valueOf(message))) + "\"";
    // A null detail omits the key. Any other value is written as a string, so 42 gives "detail":
    // "42".
    if (detail != null) {
      ret += ", \"detail\": \"" + new String(JsonStringEncoder.getInstance().quoteAsString(String.valueOf(detail))) + "\"";
    }
    ret += "}";
    return ret;
  }

  public static URI makeURI(String uri) {
    try {
      // With no scheme or host, this constructor gives a relative path and quotes illegal
      // characters. For example, /items/a b becomes /v3/items/a%20b.
      return new URI(null, null, "/v3" + uri, null);
    } catch (URISyntaxException use) {
      System.out.println("Caught exception creating URI with: " + uri);
      use.printStackTrace();
      return null;
    }
  }
}
