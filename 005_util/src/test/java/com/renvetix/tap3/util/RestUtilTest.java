/*
 * Exercises RestUtil against a local HTTP server that always answers 503, recording each request
 * it gets, and checks the errorMsg and makeURI string helpers.
 */
package com.renvetix.tap3.util;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.slf4j.LoggerFactory;

public class RestUtilTest {

    /**
     * pingService sends HEAD with the count to a service that answers 503, and returns.
     */
    @Test(timeout = 60000)
    public void testPingService() throws IOException {
        List<String> seen = new ArrayList<String>();
        // Port 0 lets the system pick a free port on loopback; backlog 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The URI includes its query string, so the assertion also checks the count parameter.
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // A length of -1 sends the 503 with no body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        // The finally block stops the server even when pingService throws.
        try {
            String uri = "http://localhost:" + server.getAddress().getPort() + "/v3/contacts/ping";
            RestUtil.pingService(uri, 2, LoggerFactory.getLogger(RestUtilTest.class));
        } finally {
            server.stop(0);
        }
        // Exactly one entry: the count goes out as a query parameter, and the 503 leads to no
        // second request.
        Assert.assertEquals(Collections.singletonList("HEAD /v3/contacts/ping?numAdditionalInstancesToPing=2"), seen);
    }

    @Test
    public void testErrorMsgAndMakeURI() {
        // A non-string detail is written as its text, so 42 becomes "42"; a null detail drops the
        // key.
        Assert.assertEquals("{\"error\": \"Not found\", \"detail\": \"42\"}", RestUtil.errorMsg("Not found", 42));
        Assert.assertEquals("{\"error\": \"Not found\"}", RestUtil.errorMsg("Not found", null));
        Assert.assertEquals("{\"error\": \"Bad \\\"id\\\"\", \"detail\": \"a\\nb\"}", RestUtil.errorMsg("Bad \"id\"", "a\nb"));
        // makeURI prefixes "/v3" to the given path.
        Assert.assertEquals("/v3/contacts/7", RestUtil.makeURI("/contacts/7").toString());
    }
}
