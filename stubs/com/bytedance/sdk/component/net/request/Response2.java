// Stand-in for Response2 of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// holds the status, headers, body and times of one response.
package com.bytedance.sdk.component.net.request;

import com.bytedance.sdk.component.net.request.engine.adapter.ResponseHolder;
import java.util.Map;

public class Response2 extends ResponseHolder {
    private int code;
    private String message;
    private Headers2 headers;
    private ResponseBody2 body;
    private long sentAt;
    private long receivedAt;

    public Response2() {
    }
    public Response2(int code, String message, Headers2 headers, ResponseBody2 body, long sentAt, long receivedAt) {
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.sentAt = sentAt;
        this.receivedAt = receivedAt;
    }
    public ResponseBody2 body() {
        return body;
    }
    public String bodyString() {
        return body == null ? null : body.string();
    }
    public int code() {
        return code;
    }
    public byte[] getBody() {
        return body == null ? null : body.bytes();
    }
    public int getCode() {
        return code;
    }
    /**
     * Returns null even when headers were passed to the constructor, unlike the SDK response,
     * which exposes its headers.
     */
    public Map getHeaders() {
        return null;
    }
    public String getMessage() {
        return message;
    }
    public Object getResponseHeaders() {
        return null;
    }
    public String header(String p0, String p1) {
        return null;
    }
    public String header(String p0, Object p1) {
        return null;
    }
    public Headers2 headers() {
        return headers;
    }
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
    public String message() {
        return message;
    }
    public long receivedAt() {
        return receivedAt;
    }
    public long receivedResponseAtMillis() {
        return receivedAt;
    }
    public long sentAt() {
        return sentAt;
    }
    public long sentRequestAtMillis() {
        return sentAt;
    }
}
