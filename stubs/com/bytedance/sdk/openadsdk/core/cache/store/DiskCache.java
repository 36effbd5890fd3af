// Stand-in for DiskCache of the ad SDK (package com.bytedance.sdk.openadsdk.core.cache.store), which no registry serves:
// typed ad entries per cache key, kept by CacheManager (stored, picked while unused and unexpired, dropped when stale).
package com.bytedance.sdk.openadsdk.core.cache.store;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DiskCache {
    private final CacheApi store = new CacheManager();
    private final CacheFilter filter = new CacheFilter(Integer.MAX_VALUE, CacheApi.LATEST, false);
    private final int type;
    private final Set<String> keys = ConcurrentHashMap.newKeySet();

    public DiskCache(int type) {
        this.type = type;
    }

    private String key(String key) {
        return type + key;
    }

    public void put(String key, CacheValue value, boolean used, long priority) {
        keys.add(key(key));
        store.putEntry(key(key), value, used, priority, filter);
    }

    public CacheValue get(String key, boolean byPriority, long minCreatedAt) {
        return store.getEntry(key(key), byPriority ? new CacheFilter(filter.maxCount, CacheApi.PRIORITY, filter.versionStrict) : filter, minCreatedAt);
    }

    public CacheValue get(String key, List<String> excludedTags) {
        return store.getEntryExcluding(key(key), filter, 0L, excludedTags);
    }

    public void putValue(String key, String tag) {
        store.setEnabledByTag(key(key), tag, true);
    }

    public void putFlagged(String key, String tag, boolean used) {
        store.setEnabledByTag(key(key), tag, used);
    }

    public void remove(String key, String tag) {
        store.removeByTag(key(key), tag);
    }

    public void removeEntry(String key) {
        store.removeEntry(key(key));
    }

    public void removeKey(String key) {
        store.removeMatching(key(key), filter);
    }

    public void clearKey(String key) {
        store.disableAll(key(key));
    }

    public void trim() {
        for (String key : keys) {
            store.removeMatching(key, filter);
        }
    }

    public void clearAll() {
        store.clearAll(filter);
    }

    public static class CacheFilter {
        final int maxCount;
        final int selectMode;
        final boolean versionStrict;

        public CacheFilter(int maxCount, int selectMode, boolean versionStrict) {
            this.maxCount = maxCount;
            this.selectMode = selectMode;
            this.versionStrict = versionStrict;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public int getSelectMode() {
            return selectMode;
        }

        public boolean isVersionStrict() {
            return versionStrict;
        }
    }

    public static class CacheValue {
        public String content;
        public long createdAt;
        public long expireAt;
        public String id;
        public String tag;

        public CacheValue(String content, long createdAt, long expireAt, String tag) {
            this.content = content;
            this.createdAt = createdAt;
            this.expireAt = expireAt;
            this.tag = tag;
            this.id = tag;
        }
    }
}
