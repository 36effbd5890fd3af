// Stand-in for AdCacheStore of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.adsdk.ugeno.event.EventListener2;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;

public class AdCacheStore {
    public AdCacheStore() {
    }
    public static EventListener2 get(String p0, Class p1) {
        return null;
    }
    public static EventListener2 getCachedObject(String p0, Class p1) {
        return null;
    }
    public static void put(String p0, AdModel p1, Class p2) {
    }
    public static void put(CacheItem.CacheItemKey p0, AdModel p1, Class p2) {
    }
    public static void put(VideoTask.VideoTaskKey p0, AdModel p1, Class p2) {
    }
    public static void put(Object p0, EventListener2 p1, Class p2) {
    }
    public static void put(String p0, int p1, Class p2) {
    }
    public static void put(CacheItem.CacheItemKey p0, int p1, Class p2) {
    }
    public static void put(VideoTask.VideoTaskKey p0, int p1, Class p2) {
    }
    public static void put(CollectorType.CollectorTypeName p0, AdModel p1, Class p2) {
    }
    public static void put(CollectorType.CollectorTypeName p0, int p1, Class p2) {
    }
    public static void put(CharSequence p0, AdModel p1, Class p2) {
    }
    public static void put(CharSequence p0, int p1, Class p2) {
    }
    public static void remove(Object p0) {
    }
}
