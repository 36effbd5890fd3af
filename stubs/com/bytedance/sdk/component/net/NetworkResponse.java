// Stand-in for NetworkResponse of the ad SDK (package com.bytedance.sdk.component.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net;

import android.graphics.Bitmap;
import java.util.Map;

public class NetworkResponse<T> {
    public NetworkResponse() {
    }
    public Map getData() {
        return null;
    }
    public Bitmap getResult() {
        return null;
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
