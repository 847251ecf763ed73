package com.renvetix.tap3;

import com.amazonaws.serverless.proxy.internal.model.AwsProxyRequest;
import com.amazonaws.serverless.proxy.internal.model.AwsProxyResponse;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvetix.tap3.contact.ContactLambdaFunctionHandler;

import java.io.IOException;

/**
 * Stands in for AWS Lambda and API Gateway, which do not run here: reads one API Gateway proxy
 * event (JSON) from standard input, hands it to ContactLambdaFunctionHandler as Lambda does, and
 * prints the response as JSON.
 */
public class LocalLambdaRunner {

	public static void main(String[] args) throws IOException {
		ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		AwsProxyRequest event = mapper.readValue(System.in, AwsProxyRequest.class);
		AwsProxyResponse response = new ContactLambdaFunctionHandler().handleRequest(event, new CommonTestContext());
		System.out.println(mapper.writeValueAsString(response));
	}
}
