/*
 * Builds one Jersey container when constructed and reuses it for every invocation. Each call first
 * copies the request's stage variables, authorizer and subject claim into the shared
 * ConfigSingleton, then proxies. Resources must read that data during the same call.
 */
package com.renvetix.tap3.api;

import com.amazonaws.serverless.proxy.internal.model.ApiGatewayAuthorizerContext;
import com.amazonaws.serverless.proxy.internal.model.AwsProxyRequest;
import com.amazonaws.serverless.proxy.internal.model.AwsProxyResponse;
import com.amazonaws.serverless.proxy.jersey.JerseyLambdaContainerHandler;
import com.amazonaws.services.lambda.runtime.Context;
import com.amazonaws.services.lambda.runtime.RequestHandler;
import com.renvetix.tap3.util.ConfigSingleton;

import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.server.ResourceConfig;
import org.slf4j.Logger;

/**
 * The Lambda handler behind API Gateway: serves the JAX-RS resources of one package under
 * "/" + BaseResourceImpl.version, after handing the request's stage variables, authorizer and
 * caller identity to ConfigSingleton.
 */
public class BaseLambdaFunctionHandler implements RequestHandler<AwsProxyRequest, AwsProxyResponse> {

	/**
	 * Left null here; this class neither assigns nor reads it.
	 */
	protected static Logger LOG = null;
	private final JerseyLambdaContainerHandler<AwsProxyRequest, AwsProxyResponse> handler;

	public BaseLambdaFunctionHandler(String resourcePackage) {
		ResourceConfig config = new ResourceConfig().packages(resourcePackage).register(JacksonFeature.class);
		handler = JerseyLambdaContainerHandler.getAwsProxyHandler(config);
		// The "/" + version prefix is stripped before matching. With version "v3", /v3/contacts/7
		// reaches the resource path /contacts/7.
		handler.stripBasePath("/" + BaseResourceImpl.version);
	}

	@Override
	public AwsProxyResponse handleRequest(AwsProxyRequest request, Context context) {
		ConfigSingleton config = ConfigSingleton.getInstance();
		config.addAllProperties(request.getStageVariables());
		// Without a request context, authorizer and identity are both set to null, not skipped.
		ApiGatewayAuthorizerContext authorizer = request.getRequestContext() == null ? null
				: request.getRequestContext().getAuthorizer();
		config.setAuthorizer(authorizer);
		config.setIdentity(authorizer == null || authorizer.getClaims() == null ? null
				: authorizer.getClaims().getSubject());
		// Runs after the config is filled, because resources execute inside proxy.
		return handler.proxy(request, context);
	}
}
