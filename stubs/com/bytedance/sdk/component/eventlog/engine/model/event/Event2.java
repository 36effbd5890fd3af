// Stand-in for Event2 of the ad SDK (package com.bytedance.sdk.component.eventlog.engine.model.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.engine.model.event;

import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.eventlog.core.model.event.ResponseSource;
import com.bytedance.sdk.openadsdk.core.event.EventRecord;
import org.json.JSONObject;

public class Event2 implements Event {
    private String vUrl;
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
    public Event2(String p0, EventRecord p1) {
        this.key = p0;
        this.vRecord = p1;
    }
    public Event2(String p0, JSONObject p1) {
        this.key = p0;
        this.vJson = p1;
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
    public void setCategory(byte p0) {
        this.category = p0;
    }
    public void setChannel(byte p0) {
        this.channel = p0;
    }
    public void setCreateTime(long p0) {
        this.createTime = p0;
    }
    public void setExpireTime(long p0) {
        this.expireTime = p0;
    }
    public void setFlag(byte p0) {
        this.flag = p0;
    }
    public void setJson(JSONObject p0) {
        this.vJson = p0;
    }
    public String getKey() {
        return key;
    }
    public void setKey(String p0) {
        this.key = p0;
    }
    public void setPriority(byte p0) {
        this.priority = p0;
    }
    public void setRecordKey(String p0) {
        this.recordKey = p0;
    }
    public void setRetryCount(int p0) {
        this.retryCount = p0;
    }
    public void setTimestamp(long p0) {
        this.timestamp = p0;
    }
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
    public String toJsonString() {
        JSONObject json = getJson();
        return json == null ? null : json.toString();
    }
}
