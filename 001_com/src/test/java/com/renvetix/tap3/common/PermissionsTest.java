/*
 * Checks Permissions.isAuthorized against a comma-separated list of CONTROL:ACCESS pairs; the
 * matching pair need not come first.
 */
package com.renvetix.tap3.common;

import com.renvetix.tap3.common.Permissions.Access;
import com.renvetix.tap3.common.Permissions.Control;

import org.junit.Assert;
import org.junit.Test;

public class PermissionsTest {

    @Test
    public void testIsAuthorized() {
        Assert.assertTrue(Permissions.isAuthorized(Control.USERS, Access.R, "CONTACTS:W,USERS:R"));
        // Write does not imply read.
        Assert.assertFalse(Permissions.isAuthorized(Control.USERS, Access.R, "USERS:W"));
    }
}
