// Stand-in for LiveMetricsBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.metrics), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.metrics;

import android.util.SparseArray;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;

public class LiveMetricsBuilder {
    public LiveMetricsBuilder() {
    }
    public SparseArray build() {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsBuilder.LiveMetricsBuilderRoomId roomId(long p0) {
        return null;
    }
    public static class LiveMetricsBuilderActionType {
        public LiveMetricsBuilderActionType() {
        }
        public static com.bytedance.android.metrics.LiveMetricsBuilder duration(long p0) {
            return null;
        }
    }
    public static class LiveMetricsBuilderAnchorId {
        public LiveMetricsBuilderAnchorId() {
        }
        public static com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsBuilder.LiveMetricsBuilderRequestId requestId(String p0) {
            return null;
        }
    }
    public static class LiveMetricsBuilderEnterFromMerge {
        public LiveMetricsBuilderEnterFromMerge() {
        }
        public static com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsBuilder.LiveMetricsBuilderEnterMethod enterMethod(EnterMethod p0) {
            return null;
        }
    }
    public static class LiveMetricsBuilderEnterMethod {
        public LiveMetricsBuilderEnterMethod() {
        }
        public static com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsBuilder.LiveMetricsBuilderActionType actionType(Object p0) {
            return null;
        }
    }
    public static class LiveMetricsBuilderRequestId {
        public LiveMetricsBuilderRequestId() {
        }
        public static com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsBuilder.LiveMetricsBuilderEnterFromMerge enterFromMerge(EnterFromMerge p0) {
            return null;
        }
    }
    public static class LiveMetricsBuilderRoomId {
        public LiveMetricsBuilderRoomId() {
        }
        public static com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsBuilder.LiveMetricsBuilderAnchorId anchorId(Object p0) {
            return null;
        }
    }
}
