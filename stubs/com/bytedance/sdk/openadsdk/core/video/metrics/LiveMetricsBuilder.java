// Stand-in for LiveMetricsBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.metrics), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.metrics;

import com.bytedance.android.metrics.EnterFromMerge;

public class LiveMetricsBuilder {
    public LiveMetricsBuilder() {
    }
    public Object build() {
        return null;
    }
    public static LiveMetricsBuilder.LiveMetricsBuilderRoomId roomId(long p0) {
        return null;
    }
    public static class LiveMetricsBuilderAnchorId {
        public LiveMetricsBuilderAnchorId() {
        }
        public static LiveMetricsBuilder.LiveMetricsBuilderRequestId requestId(String p0) {
            return null;
        }
    }
    public static class LiveMetricsBuilderEnterFromMerge {
        public LiveMetricsBuilderEnterFromMerge() {
        }
    }
    public static class LiveMetricsBuilderRequestId {
        public LiveMetricsBuilderRequestId() {
        }
        public static LiveMetricsBuilder.LiveMetricsBuilderEnterFromMerge enterFromMerge(EnterFromMerge p0) {
            return null;
        }
    }
    public static class LiveMetricsBuilderRoomId {
        public LiveMetricsBuilderRoomId() {
        }
        public static LiveMetricsBuilder.LiveMetricsBuilderAnchorId anchorId(Object p0) {
            return null;
        }
    }
}
