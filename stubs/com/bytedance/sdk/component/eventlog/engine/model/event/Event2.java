// Stand-in for Event2 of the ad SDK (package com.bytedance.sdk.component.eventlog.engine.model.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.engine.model.event;

import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.eventlog.core.model.event.ResponseSource;
import com.bytedance.sdk.openadsdk.core.event.EventRecord;
import org.json.JSONObject;

public class Event2 implements Event {
    private String url;
    private long timestamp;
    private int retryCount;
    private String recordKey;
    private byte priority;
    private String key;
    private JSONObject vJson;
    private byte flag;
    private long expireTime;
    private long createTime;
    private byte channel;
    private byte category;
    private EventRecord vRecord;
    public Event2() {
    }
    public Event2(String key, EventRecord p1) {
        this.key = key;
        this.vRecord = p1;
    }
    public Event2(String key, JSONObject json) {
        this.key = key;
        this.vJson = json;
    }
    public byte getCategory() {
        return category;
    }
    public long getCreateTime() {
        return createTime;
    }
    public byte getFlag() {
        return flag;
    }
    public JSONObject getJson() {
        return vJson == null && vRecord != null ? vRecord.buildPayload() : vJson;
    }
    public ResponseSource getSource() {
        return null;
    }
    public long getTimestamp() {
        return timestamp;
    }
    public byte getType() {
        return 0;
    }
    public void setCategory(byte category) {
        this.category = category;
    }
    public void setChannel(byte channel) {
        this.channel = channel;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
    public void setFlag(byte flag) {
        this.flag = flag;
    }
    public void setJson(JSONObject json) {
        this.vJson = json;
    }
    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public void setPriority(byte priority) {
        this.priority = priority;
    }
    public void setRecordKey(String recordKey) {
        this.recordKey = recordKey;
    }
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String toJsonString() {
        JSONObject json = getJson();
        return json == null ? null : json.toString();
    }
}
