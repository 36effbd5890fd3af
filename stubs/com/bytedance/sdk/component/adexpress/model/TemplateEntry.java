// Stand-in for TemplateEntry of the ad SDK (package com.bytedance.sdk.component.adexpress.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.model;

public class TemplateEntry {
    private String groupId;
    private String id;
    private String vUrl;
    private String md5;
    private String spare1;
    private String spare2;
    private Long updateTime;
    private String key;
    private String templateId;
    private String version;
    private String name;
    private Long timestamp;
    private String token;
    private String content;
    private String path;
    public TemplateEntry() {
    }
    public String getGroupId() {
        return groupId;
    }
    public String getId() {
        return id;
    }
    public String getKey() {
        return key;
    }
    public String getMd5() {
        return md5;
    }
    public String getSpare1() {
        return spare1;
    }
    public String getSpare2() {
        return spare2;
    }
    public Long getTimestamp() {
        return timestamp;
    }
    public Long getUpdateTime() {
        return updateTime;
    }
    public String getUrl() {
        return vUrl;
    }
    public String getValue() {
        return content;
    }
    public String getName() {
        return name;
    }
    public String getTemplateId() {
        return templateId;
    }
    public String getVersion() {
        return version;
    }
    public TemplateEntry setContent(String p0) {
        this.content = p0;
        return this;
    }
    public TemplateEntry setGroupId(String p0) {
        this.groupId = p0;
        return this;
    }
    public TemplateEntry setId(String p0) {
        this.id = p0;
        return this;
    }
    public TemplateEntry setKey(String p0) {
        this.key = p0;
        return this;
    }
    public TemplateEntry setMd5(String p0) {
        this.md5 = p0;
        return this;
    }
    public TemplateEntry setSpare1(String p0) {
        this.spare1 = p0;
        return this;
    }
    public TemplateEntry setSpare2(String p0) {
        this.spare2 = p0;
        return this;
    }
    public TemplateEntry setUpdateTime(Long p0) {
        this.updateTime = p0;
        return this;
    }
    public TemplateEntry setPath(String p0) {
        this.path = p0;
        return this;
    }
    public TemplateEntry setTemplateId(String p0) {
        this.templateId = p0;
        return this;
    }
    public TemplateEntry setTimestamp(long p0) {
        this.timestamp = p0;
        return this;
    }
    public TemplateEntry setToken(String p0) {
        this.token = p0;
        return this;
    }
    public TemplateEntry setUrl(String p0) {
        this.vUrl = p0;
        return this;
    }
    public TemplateEntry setVersion(String p0) {
        this.version = p0;
        return this;
    }
    public TemplateEntry setName(String p0) {
        this.name = p0;
        return this;
    }
}
