// Stand-in for LiveTagRecord of the ad SDK (package com.bytedance.sdk.openadsdk.core.live.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live.state;

public class LiveTagRecord {
    public LiveTagRecord.LiveTagRecordKeys keys;
    public LiveTagRecord() {
    }
    public static class LiveTagRecordKeys {
        public LiveTagRecordKeys() {
        }
        public boolean contains(String p0) {
            return false;
        }
        public boolean isEmpty() {
            return false;
        }
    }
}
