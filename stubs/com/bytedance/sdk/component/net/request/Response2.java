// Stand-in for Response2 of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import com.bytedance.sdk.component.net.request.engine.adapter.ResponseHolder;
import java.util.Map;

public class Response2 extends ResponseHolder {
    public Response2() {
    }
    public ResponseBody2 body() {
        return null;
    }
    public String bodyString() {
        return null;
    }
    public int code() {
        return 0;
    }
    public byte[] getBody() {
        return null;
    }
    public int getCode() {
        return 0;
    }
    public Map getHeaders() {
        return null;
    }
    public String getMessage() {
        return null;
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
        return null;
    }
    public boolean isSuccessful() {
        return false;
    }
    public String message() {
        return null;
    }
    public long receivedAt() {
        return 0L;
    }
    public long receivedResponseAtMillis() {
        return 0L;
    }
    public long sentAt() {
        return 0L;
    }
    public long sentRequestAtMillis() {
        return 0L;
    }
}
