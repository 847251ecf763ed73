/*
 * Proxy interface mapping doPing calls onto invoking the "ping" Lambda function.
 */
package com.renvetix.tap3.api;

import com.amazonaws.services.lambda.invoke.LambdaFunction;

public interface BasePingAPI {

	@LambdaFunction(functionName = "ping")
	public Object doPing(int additionalDelay);

}
