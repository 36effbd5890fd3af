/*
 * Immutable description of a request, built directly or from JSON, with plain getters and a
 * one-line text form.
 */
package framework.core.service.model;

import org.json.JSONObject;

public class RequestInfo {
    private final String path;
    private final String body;
    private final boolean secure;
    private final String method;
    private final int timeout;

    public RequestInfo(String path, String body, boolean secure, String method, int timeout) {
        this.path = path;
        this.body = body;
        this.secure = secure;
        this.method = method;
        this.timeout = timeout;
    }

    /**
     * Missing keys give empty strings, false for secure and 0 for timeout. The json argument
     * itself must not be null.
     */
    public static RequestInfo fromJson(JSONObject json) {
        return new RequestInfo(json.optString("path"), json.optString("body"), json.optBoolean("secure"),
                json.optString("method"), json.optInt("timeout"));
    }

    public String getPath() {
        return path;
    }

    public String getBody() {
        return body;
    }

    public boolean isSecure() {
        return secure;
    }

    public String getMethod() {
        return method;
    }

    public int getTimeout() {
        return timeout;
    }

    @Override
    public String toString() {
        // Example: method "GET", path "/a" and body "x" give "GET /a x"; a null field prints as
        // "null".
        return method + " " + path + " " + body;
    }
}
