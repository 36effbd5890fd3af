// Stand-in for AdCacheCallback of the ad SDK (package com.bytedance.sdk.openadsdk.event.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.event.task;

import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import org.json.JSONObject;

public class AdCacheCallback {
    public AdCacheCallback() {
    }
    public AdCacheResult build() throws Exception {
        return null;
    }
    public AdCacheResult buildEvent() throws Exception {
        return null;
    }
    public AdCacheResult call() throws Exception {
        return null;
    }
    public AdCacheResult createEvent() throws Exception {
        return null;
    }
    public AdCacheResult createResult() throws Exception {
        return null;
    }
    public AdCacheCallback.AdCacheCallbackEvent getEvent() {
        return null;
    }
    public static class AdCacheCallbackEvent {
        public AdCacheCallbackEvent() {
        }
        public JSONObject toJson() {
            return null;
        }
    }
}
