// Stand-in for CacheCounter of the ad SDK (package com.bytedance.sdk.openadsdk.core.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.cache;

import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class CacheCounter {
    public CacheCounter() {
    }
    public static CacheCounter of(String p0, Object p1) {
        return null;
    }
    public static void refresh(Object p0) {
    }
    public static class CacheCounterOf {
        public CacheCounterOf() {
        }
        public void refresh(Object p0) {
        }
        public static void sendRequest(String p0, List p1, boolean p2, Map p3, JSONObject p4) {
        }
        public static void sendString(String p0) {
        }
    }
}
