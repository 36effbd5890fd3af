// Stand-in for TemplateEntry of the ad SDK (package com.bytedance.sdk.component.adexpress.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.model;

public class TemplateEntry {
    private String vToken;
    private long vTimestamp;
    private String vTemplateId;
    private String vMd5;
    private String vId;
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
    public String getUrl() {
        return null;
    }
    public String getValue() {
        return null;
    }
    public TemplateEntry.TemplateEntrySetToken setContent(String p0) {
        return null;
    }
    public static TemplateEntry setGroupId(String p0) {
        return null;
    }
    public TemplateEntry setId(String p0) {
        this.vId = p0;
        return this;
    }
    public static TemplateEntry setKey(String p0) {
        return null;
    }
    public void setMd5(String p0) {
        this.vMd5 = p0;
    }
    public TemplateEntry.TemplateEntrySetToken setPath(String p0) {
        return null;
    }
    public TemplateEntry setTemplateId(String p0) {
        this.vTemplateId = p0;
        return this;
    }
    public void setTimestamp(long p0) {
        this.vTimestamp = p0;
    }
    public TemplateEntry setToken(String p0) {
        this.vToken = p0;
        return this;
    }
    public TemplateEntry.TemplateEntrySetId setUrl(String p0) {
        return null;
    }
    public TemplateEntry.TemplateEntrySetTemplateId setVersion(String p0) {
        return null;
    }
    public static class TemplateEntrySetId {
        public TemplateEntrySetId() {
        }
        public static TemplateEntry.TemplateEntrySetId setMd5(String p0) {
            return null;
        }
        public static TemplateEntry.TemplateEntrySetId setSpare1(String p0) {
            return null;
        }
        public static TemplateEntry.TemplateEntrySetId setSpare2(String p0) {
            return null;
        }
        public static TemplateEntry setUpdateTime(Long p0) {
            return null;
        }
    }
    public static class TemplateEntrySetTemplateId {
        public TemplateEntrySetTemplateId() {
        }
        public static TemplateEntry.TemplateEntrySetTemplateId setMd5(String p0) {
            return null;
        }
        public static TemplateEntry.TemplateEntrySetTemplateId setName(String p0) {
            return null;
        }
        public static TemplateEntry setTimestamp(long p0) {
            return null;
        }
        public static TemplateEntry.TemplateEntrySetTemplateId setUrl(String p0) {
            return null;
        }
    }
    public static class TemplateEntrySetToken {
        public TemplateEntrySetToken() {
        }
    }
}
