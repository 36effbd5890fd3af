/*
 * Holds the settings that RequestSender reads directly through public fields, and checks them once
 * in build(). The setters return the builder for chaining.
 */
package com.bytedance.sdk.component.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.webview.WebViewHolder;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.LinkedHashSet;
import java.util.Set;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

// Builder for configuring and creating a RequestSender instance.
public class RequestBuilder {
    
    // Configuration fields, read by RequestSender.
    public WebViewHolder owner;
    public boolean reportErrors;
    /**
     * These sets are final, but their contents can still change; LinkedHashSet keeps hosts in
     * insertion order.
     */
    public final Set<String> allowedHosts;
    public final Set<String> blockedHosts;
    public JsonConverter jsonConverter;
    public Transport.Serializer serializer;
    public RequestListener listener;
    public BaseJsBridge interceptor;
    public String url;
	public Context context;
    public boolean forceRefresh;
	public boolean logEnabled;
	public String cacheKey;
    public boolean useCache;
	public boolean localOnly;
	public Router errorHandler;
    public Context getContext() {
		return context;
	}
	
    /**
     * Starts url and cacheKey from decoded defaults, so build() only fails on url if setUrl later
     * clears it.
     */
    public RequestBuilder(WebViewHolder owner) {
		this.url = NativeStringDecoder.decodeString(new byte[]{}, 211);
		this.cacheKey = StringDecoder.decode(new byte[]{}, 48);
		this.allowedHosts = new LinkedHashSet<>();
		this.blockedHosts = new LinkedHashSet<>();
        this.owner = owner;
    }
	
    // These parameters are critical for proper request operation.
    private void validate() {
        // Three rules are checked: a converter is always required, an owner needs a non-empty url,
        // and without an owner either localOnly or an interceptor must be set. For example, the
        // no-arg constructor with only setJsonConverter called fails here, because owner is null
        // and neither alternative is set.
        if ((owner == null && !localOnly && interceptor == null) ||
                (owner != null && TextUtils.isEmpty(url)) || jsonConverter == null) {
            throw new IllegalArgumentException(
                    NativeStringDecoder.decodeString(new byte[]{}, 25));
        }
    }
    
    // Configure logging - useful for development and troubleshooting.
	public RequestBuilder setLogEnabled(boolean enabled) {
		this.logEnabled = enabled;
		return this;
	}
	public RequestBuilder setInterceptor(BaseJsBridge interceptor) {
		this.interceptor = interceptor;
		return this;
	}
	
    // Finalize the request configuration.
	public RequestSender build() {
		validate();
		return new RequestSender(this);
	}
    
	public RequestBuilder setUrl(String url) {
		this.url = url;
		return this;
	}
	
	/**
	 * Always wraps the adapter, so validate() only passes after this has been called.
	 */
	public RequestBuilder setJsonConverter(JsonAdapter adapter) {
		this.jsonConverter = JsonConverter.wrap(adapter);
		return this;
	}

	// Controls whether errors passed to Logger3 are reported.
	public RequestBuilder setReportErrors(boolean reportErrors) {
		this.reportErrors = reportErrors;
		return this;
	}

	public RequestBuilder enableForceRefresh() {
		forceRefresh = true;
		return this;
	}

	/**
	 * Leaves owner null, so validate() then demands localOnly or an interceptor.
	 */
	public RequestBuilder() {
		this.url = NativeStringDecoder.decodeString(new byte[]{}, 175);
		this.cacheKey = StringDecoder.decode(new byte[]{}, 85);
		this.allowedHosts = new LinkedHashSet<>();
		this.blockedHosts = new LinkedHashSet<>();
	}
}
