// Stand-in for DiskCache of the ad SDK (package com.bytedance.sdk.openadsdk.core.cache.store), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.cache.store;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;
import java.util.List;

public class DiskCache {
    public DiskCache() {
    }
    public DiskCache(int p0) {
    }
    public void clearAll() {
    }
    public void clearKey(String p0) {
    }
    public DiskCache.CacheValue get(String p0, List p1) {
        return null;
    }
    public DiskCache.CacheValue get(String p0, boolean p1, long p2) {
        return null;
    }
    public void put(String p0, DiskCache.CacheValue p1, boolean p2, long p3) {
    }
    public static void put(String p0, android.icu.impl.CacheValue p1, boolean p2, long p3) {
    }
    public void put(CacheItem.CacheItemKey p0, DiskCache.CacheValue p1, boolean p2, long p3) {
    }
    public static void put(CacheItem.CacheItemKey p0, android.icu.impl.CacheValue p1, boolean p2, long p3) {
    }
    public void put(VideoTask.VideoTaskKey p0, DiskCache.CacheValue p1, boolean p2, long p3) {
    }
    public static void put(VideoTask.VideoTaskKey p0, android.icu.impl.CacheValue p1, boolean p2, long p3) {
    }
    public void put(CollectorType.CollectorTypeName p0, DiskCache.CacheValue p1, boolean p2, long p3) {
    }
    public static void put(CollectorType.CollectorTypeName p0, android.icu.impl.CacheValue p1, boolean p2, long p3) {
    }
    public void put(CharSequence p0, DiskCache.CacheValue p1, boolean p2, long p3) {
    }
    public static void put(CharSequence p0, android.icu.impl.CacheValue p1, boolean p2, long p3) {
    }
    public void putFlagged(String p0, String p1, boolean p2) {
    }
    public void putValue(String p0, String p1) {
    }
    public static void remove(String p0, String p1) {
    }
    public void removeEntry(String p0) {
    }
    public void removeKey(String p0) {
    }
    public void trim() {
    }
    public static class CacheFilter {
        public CacheFilter() {
        }
        public int getMaxCount() {
            return 0;
        }
        public int getSelectMode() {
            return 0;
        }
        public boolean isVersionStrict() {
            return false;
        }
    }
    public static class CacheValue {
        public String content;
        public long createdAt;
        public Object expireAt;
        public String id;
        public Object tag;
        public CacheValue() {
        }
        public CacheValue(String p0, long p1, long p2, String p3) {
        }
        public CacheValue(String p0, boolean p1, long p2, Object p3) {
        }
        public CacheValue(String p0, Object p1, long p2, String p3) {
        }
        public CacheValue(String p0, Object p1, long p2, Object p3) {
        }
    }
}
