/*
 * Reports network failures by looking up an ErrorLogger through AutoService and logging a decoded
 * tag, a JSON object with the request URL, and the exception. Both callbacks catch every
 * Exception, so a failure while reporting never reaches the network caller.
 */
package com.bytedance.sdk.component.net.callback;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.http.client.HttpRequest;
import com.bytedance.sdk.component.http.client.HttpResponse;
import com.bytedance.sdk.component.report.ErrorLogger;
import com.bytedance.sdk.openadsdk.ats.AutoService;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import strings.security.runtime.codec.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorReporter implements NetworkErrorListener {
    @Override
    public void onFailure(HttpRequest request, InetSocketAddress inetSocketAddress, Proxy proxy, HttpResponse response, IOException ioException) {
        try {
            ErrorLogger errorLogger = AutoService.get(ErrorLogger.class);
            // The address, proxy and response are ignored; only the request and the exception go
            // into the log entry.
            errorLogger.log(NativeStringDecoder.decodeString(new byte[]{}, 37), buildErrorJson(request), ioException);
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(HttpRequest request, IOException e) {
        try {
            ErrorLogger errorLogger = AutoService.get(ErrorLogger.class);
            errorLogger.log(StringDecoder.decode(new byte[]{}, 185), buildErrorJson(request), e);
        } catch (Exception exception) {
        }
    }

    /**
     * Throws NullPointerException if the request, its inner request or its URL is null; both
     * callers catch it as Exception, and that report is dropped.
     */
    private String getRequestUrl(HttpRequest request) throws NullPointerException {
        return request.getRequest().getUrl().toString();
    }

    private JSONObject buildErrorJson(HttpRequest request) throws JSONException {
        JSONObject data = new JSONObject();
        // The object holds a single field: the URL string under a decoded key.
        data.put(StringDecoder.decode(new byte[]{}, 98), getRequestUrl(request));
        return data;
    }
}
