// Stand-in for TemplateEntry of the ad SDK (package com.bytedance.sdk.component.adexpress.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.model;

/**
 * A chainable holder: each setter stores its argument and returns this, each getter returns its
 * stored field, and getValue returns what setContent stored.
 */
public class TemplateEntry {
    private String groupId;
    private String id;
    private String url;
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
        return url;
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
    public TemplateEntry setContent(String content) {
        this.content = content;
        return this;
    }
    public TemplateEntry setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
    public TemplateEntry setId(String id) {
        this.id = id;
        return this;
    }
    public TemplateEntry setKey(String key) {
        this.key = key;
        return this;
    }
    public TemplateEntry setMd5(String md5) {
        this.md5 = md5;
        return this;
    }
    public TemplateEntry setSpare1(String spare1) {
        this.spare1 = spare1;
        return this;
    }
    public TemplateEntry setSpare2(String spare2) {
        this.spare2 = spare2;
        return this;
    }
    public TemplateEntry setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
        return this;
    }
    public TemplateEntry setPath(String path) {
        this.path = path;
        return this;
    }
    public TemplateEntry setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }
    public TemplateEntry setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }
    public TemplateEntry setToken(String token) {
        this.token = token;
        return this;
    }
    public TemplateEntry setUrl(String url) {
        this.url = url;
        return this;
    }
    public TemplateEntry setVersion(String version) {
        this.version = version;
        return this;
    }
    public TemplateEntry setName(String name) {
        this.name = name;
        return this;
    }
}
