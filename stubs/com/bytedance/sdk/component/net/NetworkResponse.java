// Stand-in for NetworkResponse of the ad SDK (package com.bytedance.sdk.component.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net;

import android.graphics.Bitmap;
import java.util.Map;

public class NetworkResponse<T> {
    private Object result;
    private Map headers;

    public NetworkResponse() {
    }
    public NetworkResponse(Object result, Map headers) {
        this.result = result;
        this.headers = headers;
    }
    public Map getData() {
        return headers;
    }
    public Bitmap getResult() {
        return result instanceof Bitmap ? (Bitmap) result : null;
    }
    public Object getStatusCode() {
        return null;
    }
    public NetworkResponse.NetworkResponseTiming getTiming() {
        return null;
    }
    public boolean isGif() {
        return false;
    }
    public static class NetworkResponseTiming {
        public NetworkResponseTiming() {
        }
        public static long getDuration() {
            return 0;
        }
        public static Object getEndTime() {
            return null;
        }
        public Object getStartTime() {
            return null;
        }
    }
}
