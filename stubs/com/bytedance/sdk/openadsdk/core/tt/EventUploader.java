// Stand-in for EventUploader of the ad SDK (package com.bytedance.sdk.openadsdk.core.tt), which no registry serves:
// the SDK's own event queue as its reporter calls it; an enqueued event is built through the caller's callback and the
// last one is held; nothing is sent.
package com.bytedance.sdk.openadsdk.core.tt;

import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;

public class EventUploader {
    private static final EventUploader CONFIG = new EventUploader();
    public volatile AdCacheResult lastEvent;
    public volatile String lastTag;

    public static EventUploader getConfig() {
        return CONFIG;
    }

    public void enqueue(AdCacheCallback callback, String tag) {
        enqueue(callback, tag, false);
    }

    public void enqueue(AdCacheCallback callback, String tag, boolean immediate) {
        try {
            lastEvent = callback.build();
            lastTag = tag;
        } catch (Exception ignored) {
        }
    }
}
