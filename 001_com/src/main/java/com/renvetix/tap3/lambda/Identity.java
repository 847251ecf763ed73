/*
 * Maps a caller identity object to and from JSON with Jackson. Twelve named keys bind to fields
 * through the annotated accessors, and every other key is kept in a side map and written back on
 * output. Output lists the named keys in the order declared above the class, drops null ones, and
 * appends the map's entries after them. Only apiKey and sourceIp are typed String. The rest are
 * Object, so each holds whatever JSON value arrived, such as a String for text or a Map for a
 * nested object.
 */
package com.renvetix.tap3.lambda;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "apiKey",
    "userArn",
    "cognitoAuthenticationType",
    "caller",
    "userAgent",
    "user",
    "cognitoIdentityPoolId",
    "cognitoIdentityId",
    "cognitoAuthenticationProvider",
    "sourceIp",
    "accountId",
    "accessKey"
})
public class Identity {

    @JsonProperty("apiKey")
    private String apiKey;
    @JsonProperty("userArn")
    private Object userArn;
    @JsonProperty("cognitoAuthenticationType")
    private Object cognitoAuthenticationType;
    @JsonProperty("caller")
    private Object caller;
    @JsonProperty("userAgent")
    private Object userAgent;
    @JsonProperty("user")
    private Object user;
    @JsonProperty("cognitoIdentityPoolId")
    private Object cognitoIdentityPoolId;
    @JsonProperty("cognitoIdentityId")
    private Object cognitoIdentityId;
    @JsonProperty("cognitoAuthenticationProvider")
    private Object cognitoAuthenticationProvider;
    // Each annotation name must match the incoming key exactly, case included. A key spelled
    // sourceIP would not reach this field; it would land in additionalProperties instead.
    @JsonProperty("sourceIp")
    private String sourceIp;
    @JsonProperty("accountId")
    private Object accountId;
    @JsonProperty("accessKey")
    private Object accessKey;
    // Jackson adds one entry per unknown key while reading. A repeated key replaces the earlier
    // value, since put overwrites it.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("apiKey")
    public String getApiKey() {
        return apiKey;
    }

    // Setting null here removes apiKey from the output, because of the class-level NON_NULL rule.
    // The same holds for every other setter.
    @JsonProperty("apiKey")
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    @JsonProperty("userArn")
    public Object getUserArn() {
        return userArn;
    }

    @JsonProperty("userArn")
    public void setUserArn(Object userArn) {
        this.userArn = userArn;
    }

    @JsonProperty("cognitoAuthenticationType")
    public Object getCognitoAuthenticationType() {
        return cognitoAuthenticationType;
    }

    @JsonProperty("cognitoAuthenticationType")
    public void setCognitoAuthenticationType(Object cognitoAuthenticationType) {
        this.cognitoAuthenticationType = cognitoAuthenticationType;
    }

    @JsonProperty("caller")
    public Object getCaller() {
        return caller;
    }

    @JsonProperty("caller")
    public void setCaller(Object caller) {
        this.caller = caller;
    }

    @JsonProperty("userAgent")
    public Object getUserAgent() {
        return userAgent;
    }

    @JsonProperty("userAgent")
    public void setUserAgent(Object userAgent) {
        this.userAgent = userAgent;
    }

    @JsonProperty("user")
    public Object getUser() {
        return user;
    }

    @JsonProperty("user")
    public void setUser(Object user) {
        this.user = user;
    }

    @JsonProperty("cognitoIdentityPoolId")
    public Object getCognitoIdentityPoolId() {
        return cognitoIdentityPoolId;
    }

    @JsonProperty("cognitoIdentityPoolId")
    public void setCognitoIdentityPoolId(Object cognitoIdentityPoolId) {
        this.cognitoIdentityPoolId = cognitoIdentityPoolId;
    }

    @JsonProperty("cognitoIdentityId")
    public Object getCognitoIdentityId() {
        return cognitoIdentityId;
    }

    @JsonProperty("cognitoIdentityId")
    public void setCognitoIdentityId(Object cognitoIdentityId) {
        this.cognitoIdentityId = cognitoIdentityId;
    }

    @JsonProperty("cognitoAuthenticationProvider")
    public Object getCognitoAuthenticationProvider() {
        return cognitoAuthenticationProvider;
    }

    @JsonProperty("cognitoAuthenticationProvider")
    public void setCognitoAuthenticationProvider(Object cognitoAuthenticationProvider) {
        this.cognitoAuthenticationProvider = cognitoAuthenticationProvider;
    }

    @JsonProperty("sourceIp")
    public String getSourceIp() {
        return sourceIp;
    }

    @JsonProperty("sourceIp")
    public void setSourceIp(String sourceIp) {
        this.sourceIp = sourceIp;
    }

    @JsonProperty("accountId")
    public Object getAccountId() {
        return accountId;
    }

    @JsonProperty("accountId")
    public void setAccountId(Object accountId) {
        this.accountId = accountId;
    }

    @JsonProperty("accessKey")
    public Object getAccessKey() {
        return accessKey;
    }

    @JsonProperty("accessKey")
    public void setAccessKey(Object accessKey) {
        this.accessKey = accessKey;
    }

    // This returns the live map, not a copy. Entries a caller adds through it are written out as
    // extra top-level keys on the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each key that has no matching named property. Calling it directly
    // with a name such as apiKey only adds a map entry and leaves the apiKey field unchanged.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
