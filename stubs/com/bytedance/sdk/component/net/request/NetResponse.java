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
    public NetResponse(boolean p0, byte[] p1, String p2, Map p3) {
        this.success = p0;
        this.body = new NetResponseBody(p1);
        this.message = p2;
        this.headers = p3;
    }
    public NetResponse(int p0, byte[] p1, String p2, Map p3) {
        this(p0 >= 200 && p0 < 300, p1, p2, p3);
        this.code = p0;
    }
    public NetResponse(int p0, Throwable p1, String p2) {
        this.code = p0;
        this.message = p2;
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
    public void setTiming(RequestTiming p0) {
        this.timing = p0;
    }
}
