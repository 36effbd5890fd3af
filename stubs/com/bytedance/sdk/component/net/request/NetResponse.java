// Stand-in for NetResponse of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import com.bytedance.sdk.component.imageloader.net.RequestTiming;
import java.util.Map;

public class NetResponse {
    private RequestTiming vTiming;
    public NetResponse() {
    }
    public NetResponse(boolean p0, byte[] p1, String p2, Map p3) {
    }
    public NetResponse(int p0, Throwable p1, String p2) {
    }
    public NetResponseBody body() {
        return null;
    }
    public Object code() {
        return null;
    }
    public Object extraInfo() {
        return null;
    }
    public NetHeaders headers() {
        return null;
    }
    public Object isSuccessful() {
        return null;
    }
    public Object message() {
        return null;
    }
    public Object receivedResponseAtMillis() {
        return null;
    }
    public Object sentRequestAtMillis() {
        return null;
    }
    public void setTiming(RequestTiming p0) {
        this.vTiming = p0;
    }
    public static class NetResponseBody {
        public NetResponseBody() {
        }
        public byte[] bytes() {
            return null;
        }
    }
}
