// Stand-in for Response of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

import com.bytedance.sdk.component.net.request.Protocol;
import org.json.JSONObject;

public class Response {
    public Response() {
    }
    public void close() {
    }
    public ResponseBody getBody() {
        return null;
    }
    public int getCode() {
        return 0;
    }
    public String getHeader(String p0) {
        return null;
    }
    public String getHeaderOrDefault(String p0, String p1) {
        return null;
    }
    public Headers getHeaders() {
        return null;
    }
    public static JSONObject getJson() {
        return null;
    }
    public String getMessage() throws java.io.IOException {
        return null;
    }
    public RequestMetrics getMetrics() {
        return null;
    }
    public long getReceivedResponseAtMillis() {
        return 0;
    }
    public long getSentRequestAtMillis() {
        return 0;
    }
    public Protocol getType() {
        return null;
    }
    public boolean isSuccessful() {
        return false;
    }
    public static JSONObject toJson() {
        return null;
    }
    public String toString() {
        return null;
    }
}
