// Stand-in for LiveMetricsBuilder of the live-metrics library (package com.bytedance.android.metrics), which no
// registry serves: holds the values its caller sets and hands them back as a map.
package com.bytedance.android.metrics;

import java.util.HashMap;
import java.util.Map;

public class LiveMetricsBuilder {
    private final Map<String, Object> values = new HashMap<>();

    public LiveMetricsBuilder roomId(long roomId) {
        values.put("room_id", roomId);
        return this;
    }

    public LiveMetricsBuilder anchorId(String anchorId) {
        values.put("anchor_id", anchorId);
        return this;
    }

    public LiveMetricsBuilder requestId(String requestId) {
        values.put("request_id", requestId);
        return this;
    }

    public LiveMetricsBuilder enterFromMerge(EnterFromMerge enterFromMerge) {
        values.put("enter_from_merge", enterFromMerge);
        return this;
    }

    public LiveMetricsBuilder enterMethod(EnterMethod enterMethod) {
        values.put("enter_method", enterMethod);
        return this;
    }

    public LiveMetricsBuilder actionType(ActionType actionType) {
        values.put("action_type", actionType);
        return this;
    }

    public LiveMetricsBuilder duration(long duration) {
        values.put("duration", duration);
        return this;
    }

    public Map<String, Object> build() {
        return new HashMap<>(values);
    }
}
