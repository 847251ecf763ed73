/*
 * Lambda entry point for the contact service, passing this package's name to the inherited
 * handler.
 */
package com.renvetix.tap3.contact;

import com.renvetix.tap3.api.BaseLambdaFunctionHandler;

public class ContactLambdaFunctionHandler extends BaseLambdaFunctionHandler {
	static {
		// Set before the first getLogger call, because the simple logger reads its default level
		// once, when it initializes.
		System.setProperty(org.slf4j.impl.SimpleLogger.DEFAULT_LOG_LEVEL_KEY, "DEBUG");
		LOG = org.slf4j.LoggerFactory.getLogger(ContactLambdaFunctionHandler.class);
	}

    public ContactLambdaFunctionHandler() {
        super("com.renvetix.tap3.contact");
    }
}
