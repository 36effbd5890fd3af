// Stand-in for ResourceInterceptor of the ad SDK (package com.bytedance.sdk.openadsdk.webcache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.webcache;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public interface ResourceInterceptor {
    default void execute(Object p0) {
    }
    void execute(Runnable p0);
    default ResourceInterceptor.ResourceInterceptorActiveCount getActiveCount() {
        return null;
    }
    HashMap getCache();
    default HashMap getMemoryCache() {
        return getCache();
    }
    AtomicInteger getPageLoadCount();
    default ResourceInterceptor.ResourceInterceptorRecordCounter getRecordCounter() {
        return null;
    }
    default void runTask(Object p0) {
    }
    public static class MemoryCache {
        public MemoryCache() {
        }
    }
    public static class ResourceInterceptorActiveCount {
        public ResourceInterceptorActiveCount() {
        }
        public int get() {
            return 0;
        }
    }
    public static class ResourceInterceptorMemoryCache {
        public ResourceInterceptorMemoryCache() {
        }
        public byte[] get(String p0) {
            return null;
        }
        public static void put(String p0, byte[] p1) {
        }
        public static void put(String p0, HashMap p1) {
        }
        public static void put(CacheItem.CacheItemKey p0, byte[] p1) {
        }
        public static void put(CacheItem.CacheItemKey p0, HashMap p1) {
        }
        public static void put(VideoTask.VideoTaskKey p0, byte[] p1) {
        }
        public static void put(VideoTask.VideoTaskKey p0, HashMap p1) {
        }
        public static void put(CollectorType.CollectorTypeName p0, byte[] p1) {
        }
        public static void put(CollectorType.CollectorTypeName p0, HashMap p1) {
        }
        public static void put(CharSequence p0, byte[] p1) {
        }
        public static void put(CharSequence p0, HashMap p1) {
        }
    }
    public static class ResourceInterceptorRecordCounter {
        public ResourceInterceptorRecordCounter() {
        }
        public int get() {
            return 0;
        }
    }
}
