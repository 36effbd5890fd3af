/*
 * Fetches a URL with an HTTP GET and returns the body as raw bytes wrapped in a CacheResponse,
 * either through a callback (requestAsync) or as a return value (execute). Both paths follow the
 * same steps: tag the builder, add one fixed header, reject an empty url, let prepare adjust the
 * builder, and send the call through config. They then copy the response headers into a map and
 * size the body from its declared content length. The body is read with readBody, and a body
 * shorter than declared turns the result into a failed CacheResponse.
 */
package com.bytedance.sdk.component.cache.disk;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.net.request.Call2;
import com.bytedance.sdk.component.net.request.Call4;
import com.bytedance.sdk.component.net.request.Headers2;
import com.bytedance.sdk.component.net.request.Request2;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.component.net.request.ResponseBody2;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import stringprotect.runtime.decode.core.util.StringDecoder;

public class ByteArrayRequest extends BaseRequest {

    public ByteArrayRequest(RequestConfig config) {
        super(config);
    }

    /**
     * Narrows the declared body length to an int, or rejects it. An unknown length reported as -1
     * throws here, so chunked or unsized bodies fail instead of being read. In requestAsync that
     * reaches the callback as onFailure; in execute it makes the method return null.
     */
    private static int checkedLength(long contentLength) throws IOException {
        if (contentLength < 0 || contentLength > Integer.MAX_VALUE) {
            throw new IOException("invalid content length: " + contentLength);
        }
        return (int) contentLength;
    }

    /**
     * Reads at most len bytes in 8192-byte chunks and stops early when read returns 0 or -1. For
     * len 20000 it reads 8192, 8192 and then 3616 bytes. With len 0 the loop never runs and an
     * empty array is returned. The result can be shorter than len, so callers must compare its
     * length.
     */
    private static byte[] readBody(InputStream stream, int len) throws IOException {
        // The initial capacity is capped at one chunk, so a large declared length does not
        // allocate its full size before any bytes arrive.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(len, 8192));
        byte[] buffer = new byte[8192];
        int count;
        while (out.size() < len && (count = stream.read(buffer, 0, Math.min(buffer.length, len - out.size()))) > 0) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    public void requestAsync(final Callback2 callback) {
        try {
            Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
            requestBuilder.tag(tag());
            // The header is added on each call, before the url check, so it is set even when the
            // request is rejected.
            addHeader(StringDecoder.decodeString(new byte[]{}, 117), StringDecoder.decodeString(new byte[]{}, 176));
            if (TextUtils.isEmpty(url)) {
                // An empty url is reported through the callback and no call is enqueued.
                callback.onFailure(this, new IOException(StringDecoder.decodeString(new byte[]{}, 184)));
                return;
            }
            requestBuilder.url(url);
            prepare(requestBuilder);
            Request2 request = requestBuilder.get().build();
            config.newCall(request).enqueue(new Call2() {
                @Override
                public void onFailure(Call4 call, IOException e) {
                    if (callback != null) {
                        callback.onFailure(ByteArrayRequest.this, e);
                    }
                }

                @Override
                public void onResponse(Call4 call, Response2 response) throws IOException {
                    // A null callback skips all reading. A null response produces no callback at
                    // all.
                    if (callback != null) {
                        HashMap<String, String> headers = new HashMap<>();
                        if (response != null) {
                            // Built before the headers are copied, using the still-empty map. It
                            // stays the result for non-successful responses, which carry no body.
                            CacheResponse cacheResponse = new CacheResponse(response.isSuccessful(), response.code(), response.message(), headers, null, response.sentAt(),response.receivedAt());
                            byte[] data = null;
                            InputStream stream = null;
                            if (response.isSuccessful()) {
                                try {
                                    Headers2 headers1 = response.headers();
                                    if (headers1 != null) {
                                        for (int i = 0; i < headers1.size(); i++) {
                                            String name = headers1.name(i);
                                            String value = headers1.value(i);
                                            headers.put(name, value);
                                        }
                                    }
                                    ResponseBody2 body = response.body();
                                    // Throws for a negative or oversized length. The catch below
                                    // turns that into onFailure.
                                    int len = checkedLength(body.contentLength());
                                    stream = body.byteStream();
                                    // read until the declared length is reached or the stream ends
                                    data = readBody(stream, len);
                                    int length = data.length;
                                    // A short read means the stream ended before the declared
                                    // length. The successful response is then replaced by one with
                                    // success false and no body.
                                    if (length == len) {
                                        cacheResponse.setBody(data);
                                    } else {
                                        cacheResponse = new CacheResponse(false, response.code(), StringDecoder.decodeString(new byte[]{}, 118), headers, null, response.sentAt(),response.receivedAt());
                                    }
                                    callback.onResponse(ByteArrayRequest.this, cacheResponse);
                                } catch (Throwable e) {
                                    LogUtils.logError(e);
                                    callback.onFailure(ByteArrayRequest.this, new IOException(e.getMessage()));
                                } finally {
                                    // Close errors are ignored so they cannot replace the result
                                    // already delivered.
                                    try {
                                        if (stream != null) {
                                            stream.close();
                                        }
                                    } catch (Throwable e) {

                                    }
                                }
                            } else {
                                callback.onResponse(ByteArrayRequest.this, cacheResponse);
                            }
                        }
                    }
                }
            });
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public CacheResponse execute() {
        InputStream stream = null;
        try {
            Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
            requestBuilder.tag(tag());
            addHeader(NativeStringDecoder.decodeString(new byte[]{}, 31), NativeStringDecoder.decodeString(new byte[]{}, 53));
            if (TextUtils.isEmpty(url)) {
                LogUtils.logWarn(StringDecoder.decodeString(new byte[]{}, 167), NativeStringDecoder.decodeString(new byte[]{}, 17));
                return null;
            }
            requestBuilder.url(url);
            prepare(requestBuilder);
            Request2 request = requestBuilder.get().build();
            Response2 response = config.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                HashMap<String, String> headers = new HashMap<>();
                Headers2 headers1 = response.headers();
                if (headers1 != null) {
                    for (int i = 0; i < headers1.size(); i++) {
                        String name = headers1.name(i);
                        String value = headers1.value(i);
                        headers.put(name, value);
                    }
                }
                CacheResponse cacheResponse;
                byte[] data = null;
                ResponseBody2 body = response.body();
                long contentLength = body.contentLength();
                int len = checkedLength(contentLength);
                stream = body.byteStream();
                // read until the declared length is reached or the stream ends
                data = readBody(stream, len);
                int length = data.length;
                // Compared against the long value, which checkedLength has already confirmed fits
                // in an int.
                if (length == contentLength) {
                    cacheResponse = new CacheResponse(response.isSuccessful(), response.code(), response.message(), headers, null, response.sentAt(),response.receivedAt());
                    cacheResponse.setBody(data);
                } else {
                    cacheResponse = new CacheResponse(false, response.code(), StringDecoder.decodeString(new byte[]{}, 158), headers, null, response.sentAt(),response.receivedAt());
                }
                return cacheResponse;
            }
        } catch (Throwable e) {
            LogUtils.logError(e);
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Throwable e) {
            }
        }
        return null;
    }
    private String vUrl;
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
}
