// Stand-in for AdData of the ad SDK (package com.bytedance.sdk.openadsdk.token), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.token;

import java.util.Map;

public class AdData {
    public AdData.AdDataListener listener;
    public AdData() {
    }
    public static class AdDataListener {
        private String userId;
        public AdDataListener() {
        }
        public Map fetchData(String p0, byte[] p1) {
            return null;
        }
        public void sendEvent(String p0) {
        }
        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
