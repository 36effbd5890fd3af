/*
 * Sends an HTTP GET whose query string merges parameters added with addParam and those already
 * present in url, and returns the body as a string in a CacheResponse. Unless useRawUrl is set,
 * the URL is rebuilt from the parsed url's scheme, host and path plus every merged parameter after
 * URL-encoding. The rebuilt URL drops the port, user info and fragment. Both requestAsync and
 * execute build the URL this way and then run prepare, apply requestConfig as the priority, set
 * the tag and send the call. Any response status is returned, and a null body becomes an empty
 * string.
 */
package com.bytedance.sdk.component.cache.disk;

import android.net.Uri;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.net.request.Call2;
import com.bytedance.sdk.component.net.request.Call4;
import com.bytedance.sdk.component.net.request.Headers2;
import com.bytedance.sdk.component.net.request.HttpUrl;
import com.bytedance.sdk.component.net.request.Priority;
import com.bytedance.sdk.component.net.request.Request2;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.component.net.request.ResponseBody2;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.request.net.NetLogger;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import stringprotect.runtime.decode.core.util.StringDecoder;

public class ParamGetRequest extends BaseRequest {

    /**
     * Default for requestConfig, so every request from this class is sent with this no-cache
     * priority.
     */
    public static final Priority noCacheConfig = new Priority.Builder().noCache().build();

    public static final Priority defaultConfig = new Priority.Builder().build();
    private Priority requestConfig = noCacheConfig;
    /**
     * When true the url string is used unchanged and queryParams is ignored. It starts as false
     * and is never set here.
     */
    private boolean useRawUrl = false;
    /**
     * Persists across calls. Parameters merged in from the url remain here for later requests.
     */
    private Map<String, String> queryParams = new HashMap<>();

    public ParamGetRequest(RequestConfig requestConfig) {
        super(requestConfig);
    }

    /**
     * A null key is logged and dropped. A null value is kept and sent later as an empty string. An
     * empty key is stored but skipped when the URL is built.
     */
    public void addParam(String key, String value) {
        if (key == null) {
            NetLogger.logError(NativeStringDecoder.decodeString(new byte[]{}, 96), StringDecoder.decodeString(new byte[]{}, 16));
            return;
        }
        queryParams.put(key, value);
    }

    public void requestAsync(final Callback2 callback) {
        try {
            Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
            if (useRawUrl) {
                requestBuilder.url(url);
            } else {
                HttpUrl.Builder urlBulder = new HttpUrl.Builder();
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                urlBulder.scheme(scheme);
                String host = uri.getHost();
                urlBulder.host(host);
                String encodedPath = uri.getEncodedPath();
                if (!TextUtils.isEmpty(encodedPath)) {
                    // When the encoded path starts with the decoded prefix, its first character is
                    // dropped before it is handed to the builder.
                    urlBulder.encodedPath(encodedPath.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 108)) ? encodedPath.substring(1) : encodedPath);
                }
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                if (queryParameterNames != null && queryParameterNames.size() > 0) {
                    // The url's own parameters overwrite entries with the same name added through
                    // addParam. getQueryParameter returns only the first value, so a repeated name
                    // such as a=1&a=2 keeps only 1.
                    for (String name : queryParameterNames
                    ) {
                        queryParams.put(name, uri.getQueryParameter(name));
                    }
                }

                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Skips empty keys. A key added as ("k", null) still becomes k with an empty
                    // value.
                    if (!TextUtils.isEmpty(key)) {
                        String encodedKey = URLEncoder.encode(key, NativeStringDecoder.decodeString(new byte[]{}, 185));
                        value = value != null ? value : "";
                        urlBulder.addQueryParameter(encodedKey, URLEncoder.encode(value, NativeStringDecoder.decodeString(new byte[]{}, 161)));
                    }
                }
                requestBuilder.setUrl(urlBulder.build());
            }

            // prepare runs after the URL is set, and priority and tag are applied after it.
            prepare(requestBuilder);
            requestBuilder.setPriority(requestConfig);
            requestBuilder.tag(tag());
            Request2 request = requestBuilder.get().build();
            config.newCall(request).enqueue(new Call2() {
                @Override
                public void onFailure(Call4 call, IOException e) {
                    if (callback != null) {
                        callback.onFailure(ParamGetRequest.this, e);
                    }
                }

                @Override
                public void onResponse(Call4 call, Response2 response) throws IOException {
                    // Unlike ByteArrayRequest, headers and body are passed on for every status
                    // code, so callers must check isSuccessful themselves.
                    if (callback != null) {
                        HashMap<String, String> headers = new HashMap<>();
                        if (response != null) {
                            Headers2 headers1 = response.headers();
                            if (headers1 != null) {
                                for (int i = 0; i < headers1.size(); i++) {
                                    String name = headers1.name(i);
                                    String value = headers1.value(i);
                                    headers.put(name, value);
                                }
                            }
                            ResponseBody2 body = response.body();
                            String stringBody;
                            if (body == null) {
                                stringBody = "";
                            } else {
                                // Reads the whole body into memory. An IOException here escapes
                                // onResponse and skips the callback.
                                stringBody = body.string();
                            }
                            CacheResponse cacheResponse = new CacheResponse(response.isSuccessful(), response.code(), response.message(), headers, stringBody, response.sentAt(),response.receivedAt());
                            callback.onResponse(ParamGetRequest.this, cacheResponse);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            // Errors before enqueue, such as a url that does not parse, are logged only in debug
            // mode but always reported to the callback.
            if (NetLogger.isDebug()) {
                LogUtils.logError(e);
            }
            if (callback != null) {
                callback.onFailure(this, new IOException(e.getMessage()));
            }
        }
    }

    @Override
    public CacheResponse execute() {
        try {
            Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
            if (useRawUrl) {
                requestBuilder.url(url);
            } else {
                HttpUrl.Builder urlBulder = new HttpUrl.Builder();
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                urlBulder.scheme(scheme);
                String host = uri.getHost();
                urlBulder.host(host);
                String encodedPath = uri.getEncodedPath();
                if (!TextUtils.isEmpty(encodedPath)) {
                    urlBulder.encodedPath(encodedPath.startsWith(StringDecoder.decodeString(new byte[]{}, 228)) ? encodedPath.substring(1) : encodedPath);
                }
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                if (queryParameterNames != null && queryParameterNames.size() > 0) {
                    for (String name : queryParameterNames
                    ) {
                        queryParams.put(name, uri.getQueryParameter(name));
                    }
                }

                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(key)) {
                        String encodedKey = URLEncoder.encode(key, StringDecoder.decodeString(new byte[]{}, 231));
                        value = value != null ? value : "";
                        urlBulder.addQueryParameter(encodedKey, URLEncoder.encode(value, NativeStringDecoder.decodeString(new byte[]{}, 166)));
                    }
                }
                requestBuilder.setUrl(urlBulder.build());
            }

            prepare(requestBuilder);
            requestBuilder.setPriority(requestConfig);
            requestBuilder.tag(tag());
            Request2 request = requestBuilder.get().build();
            Response2 response = config.newCall(request).execute();
            if (response != null) {
                HashMap<String, String> headers = new HashMap<>();
                Headers2 headers1 = response.headers();
                if (headers1 != null) {
                    for (int i = 0; i < headers1.size(); i++) {
                        String name = headers1.name(i);
                        String value = headers1.value(i);
                        headers.put(name, value);
                    }
                }
                ResponseBody2 body = response.body();
                String stringBody;
                if (body == null) {
                    stringBody = "";
                } else {
                    stringBody = body.string();
                }
                CacheResponse cacheResponse = new CacheResponse(response.isSuccessful(), response.code(), response.message(), headers, stringBody, response.sentAt(),response.receivedAt());
                return cacheResponse;
            }
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
        return null;
    }
    private java.util.HashMap vParams;
    public void setParams(java.util.HashMap p0) {
        this.vParams = p0;
    }
    /**
     * Writes the inherited url field that both request methods read.
     */
    public void setUrl(String p0) {
        this.url = p0;
    }
}
