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
    public Object getContent() {
        return null;
    }
    public Object getExtra() {
        return null;
    }
    public CacheItem.Key getKey() {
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
    public Object getType() {
        return null;
    }
    public Object getValue() {
        return null;
    }
    public void setContent(String p0) {
        this.vContent = p0;
    }
    public void setExtra(String p0) {
        this.vExtra = p0;
    }
    public static CacheItem.SetKey setKey(String p0) {
        return null;
    }
    public void setPath(String p0) {
        this.vPath = p0;
    }
    public static CacheItem.SetSource setSource(String p0) {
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
    public CacheItem.SetUrl setUrl(String p0) {
        return null;
    }
    public static class Key {
        public Key() {
        }
        public static String[] split(String p0) {
            return null;
        }
    }
    public static class SetContent {
        public SetContent() {
        }
    }
    public static class SetKey {
        public SetKey() {
        }
        public static CacheItem.SetToken setToken(String p0) {
            return null;
        }
        public static CacheItem.SetUrl setUrl(String p0) {
            return null;
        }
    }
    public static class SetPath {
        public SetPath() {
        }
    }
    public static class SetSlotId {
        public SetSlotId() {
        }
        public static CacheItem.SetContent setContent(String p0) {
            return null;
        }
    }
    public static class SetSource {
        public SetSource() {
        }
        public static CacheItem.SetKey setKey(String p0) {
            return null;
        }
    }
    public static class SetToken {
        public SetToken() {
        }
        public static CacheItem.SetContent setContent(String p0) {
            return null;
        }
        public static CacheItem.SetPath setPath(String p0) {
            return null;
        }
    }
    public static class SetUrl {
        public SetUrl() {
        }
        public static CacheItem.SetSlotId setSlotId(String p0) {
            return null;
        }
    }
}
