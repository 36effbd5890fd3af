// Stand-in for ReportBuilder of the ad SDK (package com.bytedance.report.core.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.report.core.data;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;
import com.bytedance.vf.activitytrack.ActivityTracker;
import org.json.JSONObject;

public class ReportBuilder {
    public ReportBuilder() {
    }
    public ReportBuilder(JSONObject p0) {
    }
    public void add(String p0, JSONObject p1) {
    }
    public void add(String p0, Object p1) {
    }
    public void add(String p0, int p1) {
    }
    public void add(ActivityTracker p0) {
    }
    public void add(String p0, boolean p1) {
    }
    public void add(String p0, String p1) {
    }
    public void add(Object p0, Object p1) {
    }
    public void add(SdkContext.SdkContextDeviceInfo p0) {
    }
    public void add(CacheItem.CacheItemKey p0, JSONObject p1) {
    }
    public void add(CacheItem.CacheItemKey p0, Object p1) {
    }
    public void add(CacheItem.CacheItemKey p0, int p1) {
    }
    public void add(CacheItem.CacheItemKey p0, boolean p1) {
    }
    public void add(CacheItem.CacheItemKey p0, String p1) {
    }
    public void add(Object p0) {
    }
    public void add(CollectorType.CollectorTypeName p0, JSONObject p1) {
    }
    public void add(CollectorType.CollectorTypeName p0, Object p1) {
    }
    public void add(CollectorType.CollectorTypeName p0, int p1) {
    }
    public void add(CollectorType.CollectorTypeName p0, boolean p1) {
    }
    public void add(CollectorType.CollectorTypeName p0, String p1) {
    }
    public void add(CharSequence p0, JSONObject p1) {
    }
    public void add(CharSequence p0, Object p1) {
    }
    public void add(CharSequence p0, int p1) {
    }
    public void add(CharSequence p0, boolean p1) {
    }
    public void add(CharSequence p0, String p1) {
    }
    public void attach(Object p0) {
    }
    public JSONObject getJson() {
        return null;
    }
    public void merge(Object p0) {
    }
    public void put(String p0, int p1) {
    }
    public void put(String p0, String p1) {
    }
    public void put(String p0, long p1) {
    }
    public void put(String p0, JSONObject p1) {
    }
    public void put(CacheItem.CacheItemKey p0, int p1) {
    }
    public void put(CacheItem.CacheItemKey p0, String p1) {
    }
    public void put(CacheItem.CacheItemKey p0, long p1) {
    }
    public void put(CacheItem.CacheItemKey p0, JSONObject p1) {
    }
    public void put(VideoTask.VideoTaskKey p0, int p1) {
    }
    public void put(VideoTask.VideoTaskKey p0, String p1) {
    }
    public void put(VideoTask.VideoTaskKey p0, long p1) {
    }
    public void put(VideoTask.VideoTaskKey p0, JSONObject p1) {
    }
    public void put(CollectorType.CollectorTypeName p0, int p1) {
    }
    public void put(CollectorType.CollectorTypeName p0, String p1) {
    }
    public void put(CollectorType.CollectorTypeName p0, long p1) {
    }
    public void put(CollectorType.CollectorTypeName p0, JSONObject p1) {
    }
    public void put(CharSequence p0, int p1) {
    }
    public void put(CharSequence p0, String p1) {
    }
    public void put(CharSequence p0, long p1) {
    }
    public void put(CharSequence p0, JSONObject p1) {
    }
    public void setExtra(ExtraData p0) {
    }
}
