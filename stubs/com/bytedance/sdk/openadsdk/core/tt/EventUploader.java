// Stand-in for EventUploader of the ad SDK (package com.bytedance.sdk.openadsdk.core.tt), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.tt;

import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;

public class EventUploader {
    public EventUploader() {
    }
    public static EventUploader.Config getConfig() {
        return null;
    }
    public static class Config {
        public Config() {
        }
        public static void enqueue(Object p0, String p1, boolean p2) {
        }
        public static void enqueue(AdCacheCallback p0, String p1, boolean p2) {
        }
        public static void enqueue(Object p0, Object p1) {
        }
    }
}
