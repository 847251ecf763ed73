/*
 * Reads Claims and Identity from JSON with Jackson and writes them back, checking the key order
 * that each class imposes on output.
 */
package com.renvetix.tap3.lambda;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

/**
 * Claims and Identity keep unknown keys and write back without nulls, in their fixed key order.
 */
public class ClaimsAndIdentityTest {

    /**
     * Default settings, so how unknown keys are handled depends on the classes' own Jackson
     * annotations.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void testClaims() throws IOException {
        Claims claims = mapper.readValue("{\"custom:tenant\": \"t1\", \"cognito:username\": \"jordan\", \"sub\": \"user-1\"}",
                Claims.class);
        Assert.assertEquals("jordan", claims.getCognitoUsername());
        // Input order custom:tenant, cognito:username, sub comes out as sub, cognito:username,
        // custom:tenant, with the extra key last.
        Assert.assertEquals("{\"sub\":\"user-1\",\"cognito:username\":\"jordan\",\"custom:tenant\":\"t1\"}",
                mapper.writeValueAsString(claims));
    }

    @Test
    public void testIdentity() throws IOException {
        Identity identity = mapper.readValue("{\"cognito:username\": \"jordan\", \"user\": \"u1\", \"apiKey\": \"k\"}",
                Identity.class);
        // Input order cognito:username, user, apiKey comes out reversed as apiKey, user,
        // cognito:username.
        Assert.assertEquals("{\"apiKey\":\"k\",\"user\":\"u1\",\"cognito:username\":\"jordan\"}",
                mapper.writeValueAsString(identity));
    }
}
