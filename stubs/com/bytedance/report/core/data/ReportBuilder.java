// Stand-in for ReportBuilder of the ad SDK (package com.bytedance.report.core.data), which no registry serves: the members its callers use;
// values handed in are put into one JSON object (keys as text), nothing is fetched or sent.
package com.bytedance.report.core.data;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;
import com.bytedance.vf.activitytrack.ActivityTracker;
import org.json.JSONObject;

public class ReportBuilder {
    private final JSONObject json;
    private ExtraData extra;
    public ReportBuilder() {
        this(new JSONObject());
    }
    public ReportBuilder(JSONObject json) {
        this.json = json;
    }
    private void set(Object key, Object value) {
        try {
            json.put(String.valueOf(key), value);
        } catch (org.json.JSONException ignored) {
        }
    }
    public void add(String p0, JSONObject p1) {
        set(p0, p1);
    }
    public void add(String p0, Object p1) {
        set(p0, p1);
    }
    public void add(String p0, int p1) {
        set(p0, p1);
    }
    public void add(ActivityTracker p0) {
    }
    public void add(String p0, boolean p1) {
        set(p0, p1);
    }
    public void add(String p0, String p1) {
        set(p0, p1);
    }
    public void add(Object p0, Object p1) {
        set(p0, p1);
    }
    public void add(SdkContext.SdkContextDeviceInfo p0) {
    }
    public void add(CacheItem.CacheItemKey p0, JSONObject p1) {
        set(p0, p1);
    }
    public void add(CacheItem.CacheItemKey p0, Object p1) {
        set(p0, p1);
    }
    public void add(CacheItem.CacheItemKey p0, int p1) {
        set(p0, p1);
    }
    public void add(CacheItem.CacheItemKey p0, boolean p1) {
        set(p0, p1);
    }
    public void add(CacheItem.CacheItemKey p0, String p1) {
        set(p0, p1);
    }
    public void add(Object p0) {
        merge(p0);
    }
    public void add(CollectorType.CollectorTypeName p0, JSONObject p1) {
        set(p0, p1);
    }
    public void add(CollectorType.CollectorTypeName p0, Object p1) {
        set(p0, p1);
    }
    public void add(CollectorType.CollectorTypeName p0, int p1) {
        set(p0, p1);
    }
    public void add(CollectorType.CollectorTypeName p0, boolean p1) {
        set(p0, p1);
    }
    public void add(CollectorType.CollectorTypeName p0, String p1) {
        set(p0, p1);
    }
    public void add(CharSequence p0, JSONObject p1) {
        set(p0, p1);
    }
    public void add(CharSequence p0, Object p1) {
        set(p0, p1);
    }
    public void add(CharSequence p0, int p1) {
        set(p0, p1);
    }
    public void add(CharSequence p0, boolean p1) {
        set(p0, p1);
    }
    public void add(CharSequence p0, String p1) {
        set(p0, p1);
    }
    public void attach(Object p0) {
        merge(p0);
    }
    public JSONObject getJson() {
        return json;
    }
    public void merge(Object p0) {
        if (p0 instanceof JSONObject) {
            java.util.Iterator<String> keys = ((JSONObject) p0).keys();
            while (keys.hasNext()) {
                String key = keys.next();
                set(key, ((JSONObject) p0).opt(key));
            }
        } else if (p0 instanceof java.util.Map) {
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) p0).entrySet()) {
                set(e.getKey(), e.getValue());
            }
        }
    }
    public void put(String p0, int p1) {
        set(p0, p1);
    }
    public void put(String p0, String p1) {
        set(p0, p1);
    }
    public void put(String p0, long p1) {
        set(p0, p1);
    }
    public void put(String p0, JSONObject p1) {
        set(p0, p1);
    }
    public void put(CacheItem.CacheItemKey p0, int p1) {
        set(p0, p1);
    }
    public void put(CacheItem.CacheItemKey p0, String p1) {
        set(p0, p1);
    }
    public void put(CacheItem.CacheItemKey p0, long p1) {
        set(p0, p1);
    }
    public void put(CacheItem.CacheItemKey p0, JSONObject p1) {
        set(p0, p1);
    }
    public void put(VideoTask.VideoTaskKey p0, int p1) {
        set(p0, p1);
    }
    public void put(VideoTask.VideoTaskKey p0, String p1) {
        set(p0, p1);
    }
    public void put(VideoTask.VideoTaskKey p0, long p1) {
        set(p0, p1);
    }
    public void put(VideoTask.VideoTaskKey p0, JSONObject p1) {
        set(p0, p1);
    }
    public void put(CollectorType.CollectorTypeName p0, int p1) {
        set(p0, p1);
    }
    public void put(CollectorType.CollectorTypeName p0, String p1) {
        set(p0, p1);
    }
    public void put(CollectorType.CollectorTypeName p0, long p1) {
        set(p0, p1);
    }
    public void put(CollectorType.CollectorTypeName p0, JSONObject p1) {
        set(p0, p1);
    }
    public void put(CharSequence p0, int p1) {
        set(p0, p1);
    }
    public void put(CharSequence p0, String p1) {
        set(p0, p1);
    }
    public void put(CharSequence p0, long p1) {
        set(p0, p1);
    }
    public void put(CharSequence p0, JSONObject p1) {
        set(p0, p1);
    }
    public void setExtra(ExtraData extra) {
        this.extra = extra;
    }
}
