// Stand-in for CacheItem of the ad SDK (package com.bytedance.sdk.openadsdk.core.nativeexpress.cache), which no registry serves:
// one cached template record (key, source type, url, slot, token, path, content, extra, times), as handed in.
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

public class CacheItem {
    private String key;
    private String source;
    private String url;
    private String slotId;
    private String token;
    private String path;
    private String extra;
    private String content;
    private Long time;
    private Long timestamp;
    public CacheItem() {
    }
    public String getKey() {
        return key;
    }
    public String getType() {
        return source;
    }
    public String getUrl() {
        return url;
    }
    public String getSlotId() {
        return slotId;
    }
    public String getToken() {
        return token;
    }
    public String getPath() {
        return path;
    }
    public String getExtra() {
        return extra;
    }
    public String getContent() {
        return content;
    }
    public String getValue() {
        return content;
    }
    public Long getTime() {
        return time;
    }
    public Long getTimestamp() {
        return timestamp;
    }
    public CacheItem setKey(String p0) {
        this.key = p0;
        return this;
    }
    public CacheItem setSource(String p0) {
        this.source = p0;
        return this;
    }
    public CacheItem setUrl(String p0) {
        this.url = p0;
        return this;
    }
    public CacheItem setSlotId(String p0) {
        this.slotId = p0;
        return this;
    }
    public CacheItem setToken(String p0) {
        this.token = p0;
        return this;
    }
    public CacheItem setPath(String p0) {
        this.path = p0;
        return this;
    }
    public CacheItem setExtra(String p0) {
        this.extra = p0;
        return this;
    }
    public CacheItem setContent(String p0) {
        this.content = p0;
        return this;
    }
    public CacheItem setTime(Long p0) {
        this.time = p0;
        return this;
    }
    public CacheItem setTimestamp(Long p0) {
        this.timestamp = p0;
        return this;
    }
    public static class CacheItemKey {
        public CacheItemKey() {
        }
        public static String[] split(String p0) {
            return null;
        }
    }
}
