// Stand-in for LiveTagRecord of the ad SDK (package com.bytedance.sdk.openadsdk.core.live.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live.state;

public class LiveTagRecord {
    public LiveTagRecord.Keys keys;
    public LiveTagRecord() {
    }
    public static class Keys {
        public Keys() {
        }
        public boolean contains(String p0) {
            return false;
        }
        public boolean isEmpty() {
            return false;
        }
    }
}
