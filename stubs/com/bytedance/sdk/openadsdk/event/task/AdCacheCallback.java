// Stand-in for AdCacheCallback of the ad SDK (package com.bytedance.sdk.openadsdk.event.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.event.task;

import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import org.json.JSONObject;

public class AdCacheCallback {
    public AdCacheCallback() {
    }
    public AdCacheResult build() throws Exception {
        return createResult();
    }
    public AdCacheResult createResult() throws Exception {
        return createEvent();
    }
    public AdCacheResult createEvent() throws Exception {
        return buildEvent();
    }
    public AdCacheResult buildEvent() throws Exception {
        return call();
    }
    public AdCacheResult call() throws Exception {
        return null;
    }
    public AdCacheCallback.AdCacheCallbackEvent getEvent() {
        AdCacheCallbackEvent event = new AdCacheCallbackEvent();
        try {
            event.result = build();
        } catch (Exception ignored) {
        }
        return event;
    }
    public static class AdCacheCallbackEvent {
        private AdCacheResult result;
        public AdCacheCallbackEvent() {
        }
        public JSONObject toJson() {
            return result == null ? null : result.toJson();
        }
    }
}
