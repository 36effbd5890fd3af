// Stand-in for CacheItem of the ad SDK (package com.bytedance.sdk.openadsdk.core.nativeexpress.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

public class CacheItem {
    private String vToken;
    private Long vTimestamp;
    private Long vTime;
    private String vPath;
    private String vExtra;
    private String vContent;
    public CacheItem() {
    }
    public String getContent() {
        return vContent;
    }
    public Object getExtra() {
        return null;
    }
    public String getKey() {
        return null;
    }
    public Object getPath() {
        return null;
    }
    public String getSlotId() {
        return null;
    }
    public String getToken() {
        return vToken;
    }
    public int getType() {
        return 0;
    }
    public String getValue() {
        return null;
    }
    public void setContent(String p0) {
        this.vContent = p0;
    }
    public void setExtra(String p0) {
        this.vExtra = p0;
    }
    public static CacheItem.CacheItemSetKey setKey(String p0) {
        return null;
    }
    public void setPath(String p0) {
        this.vPath = p0;
    }
    public static CacheItem.CacheItemSetKey setSource(String p0) {
        return null;
    }
    public void setTime(Long p0) {
        this.vTime = p0;
    }
    public void setTimestamp(Long p0) {
        this.vTimestamp = p0;
    }
    public void setToken(String p0) {
        this.vToken = p0;
    }
    public CacheItem.CacheItemSetKey setUrl(String p0) {
        return null;
    }
    public static class CacheItemKey {
        public CacheItemKey() {
        }
        public static String[] split(String p0) {
            return null;
        }
    }
    public static class CacheItemSetKey {
        public CacheItemSetKey() {
        }
        public static CacheItem.CacheItemSetKey setContent(String p0) {
            return null;
        }
        public static CacheItem.CacheItemSetKey setExtra(String p0) {
            return null;
        }
        public static CacheItem.CacheItemSetKey setKey(String p0) {
            return null;
        }
        public static CacheItem.CacheItemSetKey setPath(String p0) {
            return null;
        }
        public static CacheItem.CacheItemSetKey setSlotId(String p0) {
            return null;
        }
        public static CacheItem.CacheItemSetKey setSource(String p0) {
            return null;
        }
        public static CacheItem setTime(Long p0) {
            return null;
        }
        public static CacheItem setTimestamp(Long p0) {
            return null;
        }
        public static CacheItem.CacheItemSetKey setToken(String p0) {
            return null;
        }
        public static CacheItem.CacheItemSetKey setUrl(String p0) {
            return null;
        }
    }
}
