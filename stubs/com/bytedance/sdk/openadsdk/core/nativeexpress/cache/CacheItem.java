// Stand-in for CacheItem of the ad SDK (package com.bytedance.sdk.openadsdk.core.nativeexpress.cache), which no registry serves:
// one cached template record (key, source type, url, slot, token, path, content, extra, times), as handed in.
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

/**
 * Holds each value as handed in, with every setter returning this so calls chain. getType returns
 * what setSource stored, and getValue and getContent both return content. CacheItemKey.split gives
 * null for any input.
 */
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
    public CacheItem setKey(String key) {
        this.key = key;
        return this;
    }
    public CacheItem setSource(String source) {
        this.source = source;
        return this;
    }
    public CacheItem setUrl(String url) {
        this.url = url;
        return this;
    }
    public CacheItem setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }
    public CacheItem setToken(String token) {
        this.token = token;
        return this;
    }
    public CacheItem setPath(String path) {
        this.path = path;
        return this;
    }
    public CacheItem setExtra(String extra) {
        this.extra = extra;
        return this;
    }
    public CacheItem setContent(String content) {
        this.content = content;
        return this;
    }
    public CacheItem setTime(Long time) {
        this.time = time;
        return this;
    }
    public CacheItem setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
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
