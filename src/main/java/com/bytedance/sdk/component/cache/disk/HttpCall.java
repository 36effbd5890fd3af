/*
 * Builds and sends a POST request through the client inherited from BaseRequest and turns the
 * network response into a CacheResponse. A set*Body method must be called before enqueue or
 * execute, because both refuse to send while body is null; the url must also be non-empty. Both
 * paths copy the response headers into a map and ask HeaderChecker whether the body is compressed.
 * They then keep raw bytes only, raw bytes plus decoded text, or text only. enqueue reports
 * results through RequestCallback, while execute returns them and turns local failures into
 * CacheResponse codes 5000 and 5001.
 */
package com.bytedance.sdk.component.cache.disk;

import android.text.TextUtils;

import com.bytedance.sdk.component.net.request.NetCall;
import com.bytedance.sdk.component.net.request.NetCallback;
import com.bytedance.sdk.component.net.request.NetFormBody;
import com.bytedance.sdk.component.net.request.NetHeaders;
import com.bytedance.sdk.component.net.request.NetMediaType;
import com.bytedance.sdk.component.net.request.NetRequest;
import com.bytedance.sdk.component.net.request.NetRequestBody;
import com.bytedance.sdk.component.net.request.NetResponse;
import com.bytedance.sdk.component.net.request.NetResponseBody;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.net.request.util.NetUtil;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.cache.callback.RequestCallback;
import com.bytedance.sdk.component.request.net.HeaderChecker;
import com.bytedance.sdk.component.request.net.RequestLog;
import com.bytedance.sdk.component.utils.LogUtils;
import com.strings.runtime.text.StringDecoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import strings.runtime.codec.text.decode.TextDecoder;

public class HttpCall extends BaseRequest {
    /**
     * Payload shared by enqueue and execute; it stays null until a set*Body method runs, and while
     * it is null neither method sends anything.
     */
    public NetRequestBody body = null;

    public HttpCall(RequestConfig requestConfig) {
        super(requestConfig);
        this.body = null;
    }

    public void setStringBody(String str) {
        // A null or empty string is replaced by a fixed fallback text, so some body content is
        // always set.
        String str2 = TextUtils.isEmpty(str) ? TextDecoder.decode(new byte[]{}, 46) : str;
        this.body = NetRequestBody.create(NetMediaType.parse(StringDecoder.decode(new byte[]{}, 30)), str2);
    }

    private Charset getCharset(NetMediaType mediaType) {
        try {
            // Falls back to NetUtil.DEFAULT_CHARSET both when no media type is known and when
            // reading the type's charset throws, so text decoding always gets a charset.
            return mediaType != null ? mediaType.charset(NetUtil.DEFAULT_CHARSET) : NetUtil.DEFAULT_CHARSET;
        } catch (Exception unused) {
            return NetUtil.DEFAULT_CHARSET;
        }
    }

    private NetMediaType readMediaType(NetResponseBody responseBody) {
        // Returns null instead of throwing, including when responseBody itself is null; getCharset
        // then turns null into the default charset.
        try {
            return responseBody.contentType();
        } catch (Exception unused) {
            return null;
        }
    }

    private void applyResponse(CacheResponse cacheResponse, NetResponse response) {
        // Nothing is copied when either side is missing; otherwise the response's extra info is
        // attached to the cache response.
        if (cacheResponse == null || response == null) {
            return;
        }
        cacheResponse.setExtraInfo(response.extraInfo());
    }

    public void setJsonBody(JSONObject jSONObject) {
        String str = TextDecoder.decode(new byte[]{}, 76);
        // A null JSONObject is sent as a fixed fallback text rather than failing.
        String jSONObject2 = jSONObject != null ? jSONObject.toString() : str;
        this.body = NetRequestBody.create(NetMediaType.parse(TextDecoder.decode(new byte[]{}, 137)), jSONObject2);
    }

    public void setFormBody(Map<String, String> map) {
        NetFormBody.Builder builder = new NetFormBody.Builder();
        // A null or empty map adds no fields, but body is still replaced by the built form.
        if (map != null && !map.isEmpty()) {
            for (String str : map.keySet()) {
                builder.add(str, map.get(str));
            }
        }
        this.body = builder.build();
    }

    public void setBytesBody(String str, byte[] bArr) {
        // str is parsed as the media type for the given bytes.
        this.body = NetRequestBody.create(NetMediaType.parse(str), bArr);
    }

    public void enqueue(final RequestCallback callback) {
        try {
            final NetRequest.Builder requestBuilder = new NetRequest.Builder();
            // A missing url or missing body is reported as an IOException through the callback
            // without building a call; with no callback the method just returns.
            if (TextUtils.isEmpty(this.url)) {
                if (callback != null) {
                    callback.onFailure(this, new IOException(TextDecoder.decode(new byte[]{}, 146)));
                    return;
                }
                return;
            }
            requestBuilder.url(this.url);
            if (this.body == null) {
                if (callback != null) {
                    callback.onFailure(this, new IOException(StringDecoder.decode(new byte[]{}, 96)));
                    return;
                }
                return;
            }
            // Headers and tag are applied before post(body) so the built request carries both; the
            // request always goes out as POST.
            applyHeaders(requestBuilder);
            requestBuilder.tag((Object) getTag());
            // Runs asynchronously; the anonymous NetCallback below receives the result later and
            // forwards it to callback.
            client.newCall(requestBuilder.post(this.body).build()).enqueue(new NetCallback() {
                @Override
                public void onFailure(NetCall call, IOException iOException) {
                    RequestCallback requestCallback = callback;
                    if (requestCallback != null) {
                        requestCallback.onFailure(HttpCall.this, iOException);
                    }
                }

                @Override
                public void onResponse(NetCall call, NetResponse response) throws IOException {
                    CacheResponse cacheResponse;
                    RequestCallback requestCallback = callback;
                    if (requestCallback == null) {
                        return;
                    }
                    if (response == null) {
                        requestCallback.onFailure(HttpCall.this, new IOException(TextDecoder.decode(new byte[]{}, 46)));
                        return;
                    }
                    IOException iOException = null;
                    CacheResponse cacheResponse2 = null;
                    try {
                        // Each header name maps to its value, and a repeated name keeps only its
                        // last value because HashMap.put overwrites. When one particular name is
                        // seen (case-insensitive), its lowercased value is also stored under a
                        // second key, with null stored as "".
                        HashMap<String, String> hashMap = new HashMap<>();
                        NetHeaders headers = response.headers();
                        if (headers != null) {
                            for (int i = 0; i < headers.size(); i++) {
                                String name = headers.name(i);
                                String value = headers.value(i);
                                hashMap.put(name, value);
                                if (name != null && name.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 140))) {
                                    hashMap.put(TextDecoder.decode(new byte[]{}, 231), value == null ? "" : value.toLowerCase());
                                }
                            }
                        }
                        // Compressed bodies keep only raw bytes with null text. With keepRawBody
                        // the bytes are kept and also decoded with the response charset. Otherwise
                        // only the text from body().string() is kept.
                        if (HeaderChecker.isCompressed(hashMap)) {
                            byte[] bytes = response.body().bytes();
                            cacheResponse = new CacheResponse(response.isSuccessful(), response.code(), response.message(), hashMap, null, response.sentRequestAtMillis(), response.receivedResponseAtMillis());
                            cacheResponse.setRawBody(bytes);
                        } else if (HttpCall.this.keepRawBody) {
                            byte[] bytes2 = response.body().bytes();
                            HttpCall httpCall = HttpCall.this;
                            // Example: when the body reports no content type, mediaTypeOf returns
                            // null and the bytes are decoded with NetUtil.DEFAULT_CHARSET.
                            cacheResponse = new CacheResponse(response.isSuccessful(), response.code(), response.message(), hashMap, new String(bytes2, HttpCall.charsetOf(httpCall, HttpCall.mediaTypeOf(httpCall, response.body()))), response.sentRequestAtMillis(), response.receivedResponseAtMillis());
                            cacheResponse.setRawBody(bytes2);
                        } else {
                            cacheResponse = new CacheResponse(response.isSuccessful(), response.code(), response.message(), hashMap, response.body().string(), response.sentRequestAtMillis(), response.receivedResponseAtMillis());
                        }
                        HttpCall.notifyResponse(HttpCall.this, cacheResponse, response);
                        cacheResponse2 = cacheResponse;
                    } catch (Throwable th) {
                        iOException = new IOException(th);
                    }
                    // Exactly one callback method runs per response; the fallback IOException
                    // covers the case where neither a result nor an error was recorded.
                    if (cacheResponse2 != null) {
                        requestCallback.onResponse(HttpCall.this, cacheResponse2);
                    } else {
                        HttpCall httpCall2 = HttpCall.this;
                        requestCallback.onFailure(httpCall2, iOException == null ? new IOException(StringDecoder.decode(new byte[]{}, 180)) : iOException);
                    }
                }
            });
        } catch (Throwable th) {
            // Errors while building or scheduling the request are logged and reported with only
            // the original message, not the cause.
            LogUtils.log(th);
            if (callback != null) {
                callback.onFailure(this, new IOException(th.getMessage()));
            }
        }
    }

    /**
     * Static forwarders to the private helpers, called from the anonymous callback in enqueue;
     * execute also uses notifyResponse.
     */
    public static Charset charsetOf(HttpCall httpCall, NetMediaType mediaType) {
        return httpCall.getCharset(mediaType);
    }

    public static NetMediaType mediaTypeOf(HttpCall httpCall, NetResponseBody responseBody) {
        return httpCall.readMediaType(responseBody);
    }

    public static void notifyResponse(HttpCall httpCall, CacheResponse cacheResponse, NetResponse response) {
        httpCall.applyResponse(cacheResponse, response);
    }

    /**
     * Synchronous counterpart of enqueue with the same preconditions and body handling, but
     * results are returned. A missing url or body is logged and returns code 5000, a null response
     * returns null, and any throwable returns code 5001 with its message. These local results use
     * 1 for both timestamps.
     */
    @Override
    public CacheResponse execute() {
        try {
            NetRequest.Builder requestBuilder = new NetRequest.Builder();
            if (TextUtils.isEmpty(this.url)) {
                RequestLog.log(StringDecoder.decode(new byte[]{}, 34), TextDecoder.decode(new byte[]{}, 225));
                return new CacheResponse(false, 5000, TextDecoder.decode(new byte[]{}, 95), null, TextDecoder.decode(new byte[]{}, 182), 1L, 1L);
            }
            requestBuilder.url(this.url);
            if (this.body == null) {
                RequestLog.log(StringDecoder.decode(new byte[]{}, 251), TextDecoder.decode(new byte[]{}, 243));
                return new CacheResponse(false, 5000, TextDecoder.decode(new byte[]{}, 23), null, StringDecoder.decode(new byte[]{}, 103), 1L, 1L);
            }
            applyHeaders(requestBuilder);
            requestBuilder.tag((Object) getTag());
            NetResponse response = client.newCall(requestBuilder.post(this.body).build()).execute();
            if (response == null) {
                return null;
            }
            // Same header copy as in enqueue, with the same last-value-wins rule and the extra
            // lowercased entry.
            HashMap<String, String> hashMap = new HashMap<>();
            NetHeaders headers = response.headers();
            if (headers != null) {
                for (int i = 0; i < headers.size(); i++) {
                    String name = headers.name(i);
                    String value = headers.value(i);
                    hashMap.put(name, value);
                    if (name != null && name.equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 133))) {
                        hashMap.put(StringDecoder.decode(new byte[]{}, 92), value == null ? "" : value.toLowerCase());
                    }
                }
            }
            // Same three-way choice as in enqueue; each branch attaches the response's extra info
            // before returning.
            if (HeaderChecker.isCompressed(hashMap)) {
                byte[] bytes = response.body().bytes();
                CacheResponse cacheResponse = new CacheResponse(response.isSuccessful(), response.code(), response.message(), hashMap, null, response.sentRequestAtMillis(), response.receivedResponseAtMillis());
                cacheResponse.setRawBody(bytes);
                notifyResponse(this, cacheResponse, response);
                return cacheResponse;
            } else if (this.keepRawBody) {
                byte[] bytes2 = response.body().bytes();
                CacheResponse cacheResponse2 = new CacheResponse(response.isSuccessful(), response.code(), response.message(), hashMap, new String(bytes2, getCharset(readMediaType(response.body()))), response.sentRequestAtMillis(), response.receivedResponseAtMillis());
                cacheResponse2.setRawBody(bytes2);
                notifyResponse(this, cacheResponse2, response);
                return cacheResponse2;
            } else {
                CacheResponse cacheResponse3 = new CacheResponse(response.isSuccessful(), response.code(), response.message(), hashMap, response.body().string(), response.sentRequestAtMillis(), response.receivedResponseAtMillis());
                notifyResponse(this, cacheResponse3, response);
                return cacheResponse3;
            }
        } catch (Throwable th) {
            return new CacheResponse(false, 5001, th.getMessage(), null, StringDecoder.decode(new byte[]{}, 251), 1L, 1L);
        }
    }
    /**
     * Delegates to the single-argument overload, so the body is built exactly as
     * setJsonBody(JSONObject) builds it.
     */
    public void setJsonBody(org.json.JSONObject p0, String p1) {
        setJsonBody(p0);
    }
    /**
     * Sets the url that enqueue and execute check before sending; a null or empty value makes them
     * fail without sending.
     */
    public void setUrl(String p0) {
        this.url = p0;
    }
}
