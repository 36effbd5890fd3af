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
	
    public RequestBuilder(WebViewHolder owner) {
		this.url = NativeStringDecoder.decodeString(new byte[]{}, 211);
		this.cacheKey = StringDecoder.decode(new byte[]{}, 48);
		this.allowedHosts = new LinkedHashSet<>();
		this.blockedHosts = new LinkedHashSet<>();
        this.owner = owner;
    }
	
    // These parameters are critical for proper request operation.
    private void validate() {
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

	public RequestBuilder() {
		this.url = NativeStringDecoder.decodeString(new byte[]{}, 175);
		this.cacheKey = StringDecoder.decode(new byte[]{}, 85);
		this.allowedHosts = new LinkedHashSet<>();
		this.blockedHosts = new LinkedHashSet<>();
	}
    private Class vReturnType;
    private String vJsonBody;
    public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderAction action(int p0) {
        return null;
    }
    public void addHeader(String p0, String p1) {
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder create() {
        return null;
    }
    public void enqueue(Object p0) {
    }
    public com.bytedance.sdk.component.http.client.HttpResponse execute() {
        return null;
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderFrom from(android.util.SparseArray p0) {
        return null;
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderFrom from(Object p0) {
        return null;
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderId id(int p0) {
        return null;
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderObtain obtain() {
        return null;
    }
    public com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, java.util.Map p1) {
        return null;
    }
    public com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, String p1) {
        return null;
    }
    public com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, org.json.JSONObject p1) {
        return null;
    }
    public com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, android.util.SparseArray p1) {
        return null;
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder setAction(int p0) {
        return null;
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder setActionId(int p0) {
        return null;
    }
    public void setBody(String p0, byte[] p1) {
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder setId(int p0) {
        return null;
    }
    public void setJsonBody(String p0) {
        this.vJsonBody = p0;
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder setParam(int p0, com.bytedance.sdk.openadsdk.core.device2.ParamBuilder p1) {
        return null;
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder setParam(int p0, java.util.Map p1) {
        return null;
    }
    public com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderSetType setResultClass(Class p0) {
        return null;
    }
    public com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderSetType setResultType(Class p0) {
        return null;
    }
    public com.bytedance.sdk.component.bridge.RequestBuilder setReturnType(Class p0) {
        this.vReturnType = p0;
        return this;
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder setType(int p0) {
        return null;
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder setType(String p0) {
        return null;
    }
    public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderType type(int p0) {
        return null;
    }
    public void url(String p0) {
    }
    public void url(CharSequence p0) {
    }
    public static class RequestBuilderAction {
        public RequestBuilderAction() {
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderResultType resultType(Class p0) {
            return null;
        }
    }
    public static class RequestBuilderCreate {
        public RequestBuilderCreate() {
        }
        public static com.bytedance.sdk.openadsdk.core.fc.report.EventBuilder setAdModel(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderCreate setExtra(org.json.JSONObject p0) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderCreate setName(String p0) {
            return null;
        }
    }
    public static class RequestBuilderFrom {
        public RequestBuilderFrom() {
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderId id(int p0) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder setActionId(int p0) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderType type(int p0) {
            return null;
        }
    }
    public static class RequestBuilderId {
        public RequestBuilderId() {
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderResultType resultType(Class p0) {
            return null;
        }
    }
    public static class RequestBuilderObtain {
        public RequestBuilderObtain() {
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder setType(int p0) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder setType(String p0) {
            return null;
        }
    }
    public static class RequestBuilderParam {
        public RequestBuilderParam() {
        }
        public static Object build() {
            return null;
        }
    }
    public static class RequestBuilderPut {
        public RequestBuilderPut() {
        }
        public static Object build() {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, String p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, org.json.JSONObject p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, java.util.function.Function p1) {
            return null;
        }
    }
    public static class RequestBuilderResponseType {
        public RequestBuilderResponseType() {
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderParam param(int p0, com.bytedance.sdk.openadsdk.core.device2.ParamBuilder p1) {
            return null;
        }
    }
    public static class RequestBuilderResultType {
        public RequestBuilderResultType() {
        }
        public static android.util.SparseArray build() {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderParam param(int p0, com.bytedance.sdk.openadsdk.core.device2.ParamBuilder p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderParam param(int p0, java.util.Map p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderParam param(int p0, String p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, android.util.SparseArray p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, Integer p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, String p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, java.util.HashMap p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, org.json.JSONObject p1) {
            return null;
        }
    }
    public static class RequestBuilderReturnType {
        public RequestBuilderReturnType() {
        }
        public static Object build() {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderParam param(int p0, java.util.Map p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderParam param(int p0, com.bytedance.sdk.openadsdk.core.device2.ParamBuilder p1) {
            return null;
        }
    }
    public static class RequestBuilderSetType {
        public RequestBuilderSetType() {
        }
        public static android.util.SparseArray build() {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, android.util.SparseArray p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderPut put(int p0, java.util.Map p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderSetType putParam(int p0, String p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderSetType putParam(int p0, Integer p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderSetType putParam(int p0, org.json.JSONObject p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderSetType putParam(int p0, android.os.Bundle p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderSetType setParam(int p0, com.bytedance.sdk.openadsdk.core.device2.ParamBuilder p1) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderSetType setParam(int p0, java.util.Map p1) {
            return null;
        }
    }
    public static class RequestBuilderType {
        public RequestBuilderType() {
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderResponseType responseType(Class p0) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderResultType resultType(Class p0) {
            return null;
        }
        public static com.bytedance.sdk.component.bridge.RequestBuilder.RequestBuilderReturnType returnType(Class p0) {
            return null;
        }
    }
}
