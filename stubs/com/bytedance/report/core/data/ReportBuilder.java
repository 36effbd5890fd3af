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
    public void add(String key, JSONObject value) {
        set(key, value);
    }
    public void add(String key, Object value) {
        set(key, value);
    }
    public void add(String key, int value) {
        set(key, value);
    }
    public void add(ActivityTracker p0) {
    }
    public void add(String key, boolean value) {
        set(key, value);
    }
    public void add(String key, String value) {
        set(key, value);
    }
    public void add(Object key, Object value) {
        set(key, value);
    }
    public void add(SdkContext.SdkContextDeviceInfo p0) {
    }
    public void add(CacheItem.CacheItemKey key, JSONObject value) {
        set(key, value);
    }
    public void add(CacheItem.CacheItemKey key, Object value) {
        set(key, value);
    }
    public void add(CacheItem.CacheItemKey key, int value) {
        set(key, value);
    }
    public void add(CacheItem.CacheItemKey key, boolean value) {
        set(key, value);
    }
    public void add(CacheItem.CacheItemKey key, String value) {
        set(key, value);
    }
    public void add(Object p0) {
        merge(p0);
    }
    public void add(CollectorType.CollectorTypeName key, JSONObject value) {
        set(key, value);
    }
    public void add(CollectorType.CollectorTypeName key, Object value) {
        set(key, value);
    }
    public void add(CollectorType.CollectorTypeName key, int value) {
        set(key, value);
    }
    public void add(CollectorType.CollectorTypeName key, boolean value) {
        set(key, value);
    }
    public void add(CollectorType.CollectorTypeName key, String value) {
        set(key, value);
    }
    public void add(CharSequence key, JSONObject value) {
        set(key, value);
    }
    public void add(CharSequence key, Object value) {
        set(key, value);
    }
    public void add(CharSequence key, int value) {
        set(key, value);
    }
    public void add(CharSequence key, boolean value) {
        set(key, value);
    }
    public void add(CharSequence key, String value) {
        set(key, value);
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
    public void put(String key, int value) {
        set(key, value);
    }
    public void put(String key, String value) {
        set(key, value);
    }
    public void put(String key, long value) {
        set(key, value);
    }
    public void put(String key, JSONObject value) {
        set(key, value);
    }
    public void put(CacheItem.CacheItemKey key, int value) {
        set(key, value);
    }
    public void put(CacheItem.CacheItemKey key, String value) {
        set(key, value);
    }
    public void put(CacheItem.CacheItemKey key, long value) {
        set(key, value);
    }
    public void put(CacheItem.CacheItemKey key, JSONObject value) {
        set(key, value);
    }
    public void put(VideoTask.VideoTaskKey key, int value) {
        set(key, value);
    }
    public void put(VideoTask.VideoTaskKey key, String value) {
        set(key, value);
    }
    public void put(VideoTask.VideoTaskKey key, long value) {
        set(key, value);
    }
    public void put(VideoTask.VideoTaskKey key, JSONObject value) {
        set(key, value);
    }
    public void put(CollectorType.CollectorTypeName key, int value) {
        set(key, value);
    }
    public void put(CollectorType.CollectorTypeName key, String value) {
        set(key, value);
    }
    public void put(CollectorType.CollectorTypeName key, long value) {
        set(key, value);
    }
    public void put(CollectorType.CollectorTypeName key, JSONObject value) {
        set(key, value);
    }
    public void put(CharSequence key, int value) {
        set(key, value);
    }
    public void put(CharSequence key, String value) {
        set(key, value);
    }
    public void put(CharSequence key, long value) {
        set(key, value);
    }
    public void put(CharSequence key, JSONObject value) {
        set(key, value);
    }
    public void setExtra(ExtraData extra) {
        this.extra = extra;
    }
}
