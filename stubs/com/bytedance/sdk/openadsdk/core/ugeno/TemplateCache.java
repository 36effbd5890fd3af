// Stand-in for TemplateCache of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;
import org.json.JSONObject;

public class TemplateCache {
    public TemplateCache() {
    }
    public static void put(String p0, String p1) {
    }
    public static void put(String p0, JSONObject p1) {
    }
    public static void put(CacheItem.CacheItemKey p0, String p1) {
    }
    public static void put(CacheItem.CacheItemKey p0, JSONObject p1) {
    }
    public static void put(VideoTask.VideoTaskKey p0, String p1) {
    }
    public static void put(VideoTask.VideoTaskKey p0, JSONObject p1) {
    }
    public static void put(CollectorType.CollectorTypeName p0, String p1) {
    }
    public static void put(CollectorType.CollectorTypeName p0, JSONObject p1) {
    }
    public static void put(CharSequence p0, String p1) {
    }
    public static void put(CharSequence p0, JSONObject p1) {
    }
}
