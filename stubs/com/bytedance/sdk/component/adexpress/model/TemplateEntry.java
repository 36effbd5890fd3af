// Stand-in for TemplateEntry of the ad SDK (package com.bytedance.sdk.component.adexpress.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.model;

public class TemplateEntry {
    private long vTimestamp;
    private String vMd5;
    public TemplateEntry() {
    }
    public Object getGroupId() {
        return null;
    }
    public Object getId() {
        return null;
    }
    public Object getKey() {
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
    public Object getTimestamp() {
        return null;
    }
    public Object getUpdateTime() {
        return null;
    }
    public Object getUrl() {
        return null;
    }
    public Object getValue() {
        return null;
    }
    public static TemplateEntry.SetGroupId setGroupId(String p0) {
        return null;
    }
    public static TemplateEntry.SetKey setKey(String p0) {
        return null;
    }
    public void setMd5(String p0) {
        this.vMd5 = p0;
    }
    public void setTimestamp(long p0) {
        this.vTimestamp = p0;
    }
    public static class SetGroupId {
        public SetGroupId() {
        }
        public static TemplateEntry.SetId setId(String p0) {
            return null;
        }
    }
    public static class SetId {
        public SetId() {
        }
    }
    public static class SetKey {
        public SetKey() {
        }
        public static TemplateEntry.SetTemplateId setTemplateId(String p0) {
            return null;
        }
    }
    public static class SetTemplateId {
        public SetTemplateId() {
        }
        public static TemplateEntry.SetVersion setVersion(String p0) {
            return null;
        }
    }
    public static class SetVersion {
        public SetVersion() {
        }
    }
}
