// Stand-in for NetResponse of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import com.bytedance.sdk.component.imageloader.net.RequestTiming;
import java.util.Map;

public class NetResponse {
    private RequestTiming timing;
    private boolean success;
    private int code;
    private String message;
    private Map headers;
    private NetResponseBody body;
    public NetResponse() {
    }
    public NetResponse(boolean success, byte[] p1, String message, Map headers) {
        this.success = success;
        this.body = new NetResponseBody(p1);
        this.message = message;
        this.headers = headers;
    }
    public NetResponse(int code, byte[] p1, String p2, Map p3) {
        this(code >= 200 && code < 300, p1, p2, p3);
        this.code = code;
    }
    public NetResponse(int code, Throwable p1, String message) {
        this.code = code;
        this.message = message;
    }
    public NetResponseBody body() {
        return body;
    }
    public int code() {
        return code;
    }
    public Object extraInfo() {
        return null;
    }
    public NetHeaders headers() {
        return null;
    }
    public boolean isSuccessful() {
        return success;
    }
    public String message() {
        return message;
    }
    public long receivedResponseAtMillis() {
        return 0L;
    }
    public long sentRequestAtMillis() {
        return 0L;
    }
    public void setTiming(RequestTiming timing) {
        this.timing = timing;
    }
}
