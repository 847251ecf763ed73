package com.renvetix.tap3.util;

import org.junit.Assert;
import org.junit.Test;

public class RestUtilTest {

    /**
     * The copy of RestUtil that the Contact API loads first escapes quotes and line breaks in
     * errorMsg, as exception text holds them.
     */
    @Test
    public void testErrorMsgEscapes() {
        Assert.assertEquals("{\"error\": \"Bad \\\"id\\\"\", \"detail\": \"a\\nb\"}", RestUtil.errorMsg("Bad \"id\"", "a\nb"));
    }
}
