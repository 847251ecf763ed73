/*
 * Keeps one shared instance holding string properties, an identity string and an API Gateway
 * authorizer context, so code that receives them can store them once and later readers can fetch
 * them through getInstance.
 */
package com.renvetix.tap3.util;

import com.amazonaws.serverless.proxy.internal.model.ApiGatewayAuthorizerContext;

import java.util.HashMap;
import java.util.Map;

public class ConfigSingleton {

	private static ConfigSingleton _instance = null;
	private final HashMap<String, String> props = new HashMap<String, String>();
	private String identity;
	private ApiGatewayAuthorizerContext authorizer;

	/**
	 * Creates the instance on the first call and hands back that same object on every later call.
	 */
	public static ConfigSingleton getInstance() {
		if (_instance == null)
			_instance = new ConfigSingleton();
		return _instance;
	}

	public void addProperty(String name, String value) {
		props.put(name, value);
	}

	public String getProperty(String name) {
		return props.get(name);
	}

	/**
	 * A null map is skipped; keys already present are overwritten by the values in vars.
	 */
	public void addAllProperties(Map<String, String> vars) {
		if (vars != null) {
			props.putAll(vars);
		}
	}

	/**
	 * @return the identity
	 */
	public String getIdentity() {
		return identity;
	}

	/**
	 * @param identity
	 *            the identity to set
	 */
	public void setIdentity(String identity) {
		this.identity = identity;
	}

	/**
	 * @return the authorizer
	 */
	public ApiGatewayAuthorizerContext getAuthorizer() {
		return authorizer;
	}

	/**
	 * @param authorizer
	 *            the authorizer to set
	 */
	public void setAuthorizer(ApiGatewayAuthorizerContext authorizer) {
		this.authorizer = authorizer;
	}
}
