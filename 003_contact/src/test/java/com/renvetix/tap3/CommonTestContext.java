package com.renvetix.tap3;

import com.amazonaws.serverless.proxy.internal.model.AwsProxyRequest;
import com.amazonaws.serverless.proxy.internal.testutils.AwsProxyRequestBuilder;
import com.amazonaws.serverless.proxy.internal.testutils.MockLambdaContext;

/**
 * The Lambda Context of the tests, with a function name that they set, and the requests that they
 * fill.
 */
public class CommonTestContext extends MockLambdaContext {

	private String functionName;

	public static AwsProxyRequest getRequest() {
		return new AwsProxyRequestBuilder().build();
	}

	@Override
	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
}
