/*
 * Checks three X-Ray sampling strategies against one GET request, and checks that a naming
 * strategy built from a lambda reports no override name when the override environment variable is
 * unset.
 */
package com.amazonaws.xray.strategy;

import com.amazonaws.xray.strategy.sampling.AllSamplingStrategy;
import com.amazonaws.xray.strategy.sampling.DefaultSamplingStrategy;
import com.amazonaws.xray.strategy.sampling.NoSamplingStrategy;

import javax.servlet.http.HttpServletRequest;

import org.junit.Assert;
import org.junit.Assume;
import org.junit.Test;

public class XRayStrategiesTest {

    @Test
    public void testSamplingStrategies() {
        Assert.assertTrue(new AllSamplingStrategy().shouldTrace("contacts", "/v3/contacts", "GET"));
        Assert.assertFalse(new NoSamplingStrategy().shouldTrace("contacts", "/v3/contacts", "GET"));
        // The default rules trace the first request of each second.
        Assert.assertTrue(new DefaultSamplingStrategy().shouldTrace("contacts", "/v3/contacts", "GET"));
    }

    @Test
    public void testOverrideNameUnset() {
        // The assertion holds only without the variable; Assume marks the test skipped rather than
        // failed when it is set.
        Assume.assumeTrue(System.getenv(SegmentNamingStrategy.NAME_OVERRIDE_KEY) == null);
        // The lambda compiles because SegmentNamingStrategy has one abstract method taking the
        // request.
        SegmentNamingStrategy strategy = (HttpServletRequest request) -> "contacts";
        Assert.assertNull(strategy.getOverrideName());
    }
}
