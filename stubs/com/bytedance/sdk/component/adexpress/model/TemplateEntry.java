// Stand-in for TemplateEntry of the ad SDK (package com.bytedance.sdk.component.adexpress.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.model;

public class TemplateEntry {
    private String vGroupId;
    private String vId;
    private String vUrl;
    private String vMd5;
    private String vSpare1;
    private String vSpare2;
    private Long vUpdateTime;
    private String vKey;
    private String vTemplateId;
    private String vVersion;
    private String vName;
    private Long vTimestamp;
    private String vToken;
    private String vContent;
    private String vPath;
    public TemplateEntry() {
    }
    public String getGroupId() {
        return vGroupId;
    }
    public String getId() {
        return vId;
    }
    public String getKey() {
        return vKey;
    }
    public String getMd5() {
        return vMd5;
    }
    public String getSpare1() {
        return vSpare1;
    }
    public String getSpare2() {
        return vSpare2;
    }
    public Long getTimestamp() {
        return vTimestamp;
    }
    public Long getUpdateTime() {
        return vUpdateTime;
    }
    public String getUrl() {
        return vUrl;
    }
    public String getValue() {
        return vContent;
    }
    public String getName() {
        return vName;
    }
    public String getTemplateId() {
        return vTemplateId;
    }
    public String getVersion() {
        return vVersion;
    }
    public TemplateEntry setContent(String p0) {
        this.vContent = p0;
        return this;
    }
    public TemplateEntry setGroupId(String p0) {
        this.vGroupId = p0;
        return this;
    }
    public TemplateEntry setId(String p0) {
        this.vId = p0;
        return this;
    }
    public TemplateEntry setKey(String p0) {
        this.vKey = p0;
        return this;
    }
    public TemplateEntry setMd5(String p0) {
        this.vMd5 = p0;
        return this;
    }
    public TemplateEntry setSpare1(String p0) {
        this.vSpare1 = p0;
        return this;
    }
    public TemplateEntry setSpare2(String p0) {
        this.vSpare2 = p0;
        return this;
    }
    public TemplateEntry setUpdateTime(Long p0) {
        this.vUpdateTime = p0;
        return this;
    }
    public TemplateEntry setPath(String p0) {
        this.vPath = p0;
        return this;
    }
    public TemplateEntry setTemplateId(String p0) {
        this.vTemplateId = p0;
        return this;
    }
    public TemplateEntry setTimestamp(long p0) {
        this.vTimestamp = p0;
        return this;
    }
    public TemplateEntry setToken(String p0) {
        this.vToken = p0;
        return this;
    }
    public TemplateEntry setUrl(String p0) {
        this.vUrl = p0;
        return this;
    }
    public TemplateEntry setVersion(String p0) {
        this.vVersion = p0;
        return this;
    }
    public TemplateEntry setName(String p0) {
        this.vName = p0;
        return this;
    }
}
