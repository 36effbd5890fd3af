// Stand-in for TemplateEntry of the ad SDK (package com.bytedance.sdk.component.adexpress.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.model;

import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;

public class TemplateEntry {
    private long vTimestamp;
    private String vMd5;
    public TemplateEntry() {
    }
    public String getGroupId() {
        return null;
    }
    public long getId() {
        return 0;
    }
    public String getKey() {
        return null;
    }
    public Object getMd5() {
        return null;
    }
    public Object getSpare1() {
        return null;
    }
    public Object getSpare2() {
        return null;
    }
    public Long getTimestamp() {
        return null;
    }
    public Object getUpdateTime() {
        return null;
    }
    public CharSequence getUrl() {
        return null;
    }
    public String getValue() {
        return null;
    }
    public static TemplateEntry.TemplateEntrySetGroupId setGroupId(String p0) {
        return null;
    }
    public static TemplateEntry.TemplateEntrySetKey setKey(String p0) {
        return null;
    }
    public void setMd5(String p0) {
        this.vMd5 = p0;
    }
    public void setTimestamp(long p0) {
        this.vTimestamp = p0;
    }
    public static class TemplateEntrySetContent {
        public TemplateEntrySetContent() {
        }
        public static TemplateEntry.TemplateEntrySetExtra setExtra(String p0) {
            return null;
        }
        public static TemplateEntry.TemplateEntrySetPath setPath(String p0) {
            return null;
        }
    }
    public static class TemplateEntrySetExtra {
        public TemplateEntrySetExtra() {
        }
        public static CacheItem setTime(Long p0) {
            return null;
        }
    }
    public static class TemplateEntrySetGroupId {
        public TemplateEntrySetGroupId() {
        }
        public TemplateEntry.TemplateEntrySetId setId(String p0) {
            return null;
        }
    }
    public static class TemplateEntrySetId {
        public TemplateEntrySetId() {
        }
        public static TemplateEntry.TemplateEntrySetUrl setUrl(String p0) {
            return null;
        }
    }
    public static class TemplateEntrySetKey {
        public TemplateEntrySetKey() {
        }
        public TemplateEntry.TemplateEntrySetTemplateId setTemplateId(String p0) {
            return null;
        }
        public static TemplateEntry.TemplateEntrySetToken setToken(String p0) {
            return null;
        }
    }
    public static class TemplateEntrySetMd5 {
        public TemplateEntrySetMd5() {
        }
        public static TemplateEntry.TemplateEntrySetSpare1 setSpare1(String p0) {
            return null;
        }
        public static TemplateEntry setTimestamp(long p0) {
            return null;
        }
    }
    public static class TemplateEntrySetName {
        public TemplateEntrySetName() {
        }
        public static TemplateEntry.TemplateEntrySetUrl setUrl(String p0) {
            return null;
        }
    }
    public static class TemplateEntrySetPath {
        public TemplateEntrySetPath() {
        }
        public static TemplateEntry.TemplateEntrySetContent setContent(String p0) {
            return null;
        }
        public static TemplateEntry.TemplateEntrySetExtra setExtra(String p0) {
            return null;
        }
    }
    public static class TemplateEntrySetSpare1 {
        public TemplateEntrySetSpare1() {
        }
        public static TemplateEntry.TemplateEntrySetSpare2 setSpare2(String p0) {
            return null;
        }
    }
    public static class TemplateEntrySetSpare2 {
        public TemplateEntrySetSpare2() {
        }
        public static TemplateEntry setUpdateTime(Long p0) {
            return null;
        }
    }
    public static class TemplateEntrySetTemplateId {
        public TemplateEntrySetTemplateId() {
        }
        public static TemplateEntry.TemplateEntrySetVersion setVersion(String p0) {
            return null;
        }
    }
    public static class TemplateEntrySetToken {
        public TemplateEntrySetToken() {
        }
        public static TemplateEntry.TemplateEntrySetContent setContent(String p0) {
            return null;
        }
        public static TemplateEntry.TemplateEntrySetPath setPath(String p0) {
            return null;
        }
    }
    public static class TemplateEntrySetUrl {
        public TemplateEntrySetUrl() {
        }
        public static TemplateEntry.TemplateEntrySetMd5 setMd5(String p0) {
            return null;
        }
    }
    public static class TemplateEntrySetVersion {
        public TemplateEntrySetVersion() {
        }
        public static TemplateEntry.TemplateEntrySetName setName(String p0) {
            return null;
        }
    }
}
