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
    public CharSequence getKey() {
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
    public static CacheItem.CacheItemSetSource setSource(String p0) {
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
    public CacheItem.CacheItemSetUrl setUrl(String p0) {
        return null;
    }
    public static class CacheItemKey {
        public CacheItemKey() {
        }
        public static String[] split(String p0) {
            return null;
        }
    }
    public static class CacheItemSetContent {
        public CacheItemSetContent() {
        }
        public static CacheItem.CacheItemSetExtra setExtra(String p0) {
            return null;
        }
        public static CacheItem.CacheItemSetKey setKey(String p0) {
            return null;
        }
        public static CacheItem.CacheItemSetPath setPath(String p0) {
            return null;
        }
        public static CacheItem setTimestamp(Long p0) {
            return null;
        }
    }
    public static class CacheItemSetExtra {
        public CacheItemSetExtra() {
        }
        public static CacheItem setTime(Long p0) {
            return null;
        }
    }
    public static class CacheItemSetKey {
        public CacheItemSetKey() {
        }
        public static CacheItem.CacheItemSetSource setSource(String p0) {
            return null;
        }
        public static CacheItem.CacheItemSetToken setToken(String p0) {
            return null;
        }
        public static CacheItem.CacheItemSetUrl setUrl(String p0) {
            return null;
        }
    }
    public static class CacheItemSetPath {
        public CacheItemSetPath() {
        }
        public static CacheItem.CacheItemSetContent setContent(String p0) {
            return null;
        }
        public static CacheItem.CacheItemSetExtra setExtra(String p0) {
            return null;
        }
    }
    public static class CacheItemSetSlotId {
        public CacheItemSetSlotId() {
        }
        public static CacheItem.CacheItemSetContent setContent(String p0) {
            return null;
        }
    }
    public static class CacheItemSetSource {
        public CacheItemSetSource() {
        }
        public CacheItem.CacheItemSetKey setKey(String p0) {
            return null;
        }
        public static void setTimestamp(Long p0) {
        }
    }
    public static class CacheItemSetToken {
        public CacheItemSetToken() {
        }
        public static CacheItem.CacheItemSetContent setContent(String p0) {
            return null;
        }
        public static CacheItem.CacheItemSetPath setPath(String p0) {
            return null;
        }
    }
    public static class CacheItemSetUrl {
        public CacheItemSetUrl() {
        }
        public CacheItem.CacheItemSetSlotId setSlotId(String p0) {
            return null;
        }
    }
}
