/*
 * Adapts a connected HttpURLConnection to Response, reading status, message and headers from the
 * connection on each call rather than storing them. getResponseFor sets the two timestamps and the
 * event listener after construction, and getMetrics builds metrics from that listener. getBody
 * creates a new UrlConnectionBody on every call, each opening the connection's input stream; close
 * goes through such a fresh body.
 */
package com.bytedance.sdk.component.s.vf.vf.impl;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.basenet.client.RequestEventListener;
import com.bytedance.sdk.component.net.core.Headers;
import com.bytedance.sdk.component.net.request.Protocol;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.RequestMetrics;
import com.bytedance.sdk.component.net.core.Response;
import com.bytedance.sdk.component.net.core.ResponseBody;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlConnectionResponse extends Response {

    public HttpURLConnection connection;
    public Request request;

    public long sentRequestAtMillis;

    public long receivedResponseAtMillis;

    public RequestEventListener eventListener = null;

    public UrlConnectionResponse(HttpURLConnection connection, Request request) {
        this.connection = connection;
        this.request = request;
    }

    @Override
    public void close() {
        try {
            // If getBody returns null, the resulting NullPointerException is caught here and
            // ignored.
            getBody().close();
        } catch (Exception e) {
        }
    }

    @Override
    public String getMessage() throws IOException {
        return connection.getResponseMessage();
    }

    @Override
    public Protocol getType() {
        return Protocol.HTTP_URL_CONNECTION;
    }

    @Override
    public int getCode() {
        try {
            return connection.getResponseCode();
        } catch (Exception e) {
            // Returns -1 when the status cannot be read.
            return -1;
        }
    }

    @Override
    public boolean isSuccessful() {
        // Accepts only the 2xx range; for example, 204 passes and 304 fails.
        return getCode() >= 200 && getCode() < 300;
    }

    @Override
    public long getSentRequestAtMillis() {
        return sentRequestAtMillis;
    }

    @Override
    public Headers getHeaders() {
        // Flattens the header fields into alternating name and value entries, the layout passed to
        // Headers.
        List<String> headerList = new ArrayList<>();
        Map<String, List<String>> maps = connection.getHeaderFields();
        Set<Map.Entry<String, List<String>>> headerSet = maps.entrySet();
        for (Map.Entry<String, List<String>> header : headerSet) {
            for (String value : header.getValue()) {
                // On a 206 partial response, every value of one fixed header name is left out.
                if (O.o0oooO(new byte[]{}, 230).equalsIgnoreCase(header.getKey()) && getCode() == 206) {
                    continue;
                }
                headerList.add(header.getKey());
                headerList.add(value);
            }
        }
        Headers headers = new Headers(headerList.toArray(new String[headerList.size()]));
        return headers;
    }

    @Override
    public RequestMetrics getMetrics() {
        return new RequestMetrics(eventListener);

    }

    @Override
    public long getReceivedResponseAtMillis() {
        return receivedResponseAtMillis;
    }

    @Override
    public ResponseBody getBody() {
        try {
            // Returns null when opening the input stream fails.
            return new UrlConnectionBody(connection);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getHeader(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public String getHeaderOrDefault(String name, String defaultValue) {
        // A missing or empty header value falls back to defaultValue.
        if (!TextUtils.isEmpty(getHeader(name))) {
            return getHeader(name);
        }
        return defaultValue;
    }

    @Override
    public String toString() {
        return "";
    }
}
