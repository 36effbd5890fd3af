// Stand-in for Event2 of the ad SDK (package com.bytedance.sdk.component.eventlog.engine.model.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.engine.model.event;

import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.eventlog.core.model.event.ResponseSource;
import com.bytedance.sdk.openadsdk.core.event.EventRecord;
import org.json.JSONObject;

public class Event2 implements Event {
    private String vUrl;
    private long vTimestamp;
    private int vRetryCount;
    private String vRecordKey;
    private byte vPriority;
    private String vKey;
    private JSONObject vJson;
    private byte vFlag;
    private long vExpireTime;
    private long vCreateTime;
    private byte vChannel;
    private byte vCategory;
    private EventRecord vRecord;
    public Event2() {
    }
    public Event2(String p0, EventRecord p1) {
        this.vKey = p0;
        this.vRecord = p1;
    }
    public Event2(String p0, JSONObject p1) {
        this.vKey = p0;
        this.vJson = p1;
    }
    public byte getCategory() {
        return vCategory;
    }
    public long getCreateTime() {
        return vCreateTime;
    }
    public byte getFlag() {
        return vFlag;
    }
    public JSONObject getJson() {
        return vJson == null && vRecord != null ? vRecord.buildPayload() : vJson;
    }
    public ResponseSource getSource() {
        return null;
    }
    public long getTimestamp() {
        return vTimestamp;
    }
    public byte getType() {
        return 0;
    }
    public void setCategory(byte p0) {
        this.vCategory = p0;
    }
    public void setChannel(byte p0) {
        this.vChannel = p0;
    }
    public void setCreateTime(long p0) {
        this.vCreateTime = p0;
    }
    public void setExpireTime(long p0) {
        this.vExpireTime = p0;
    }
    public void setFlag(byte p0) {
        this.vFlag = p0;
    }
    public void setJson(JSONObject p0) {
        this.vJson = p0;
    }
    public String getKey() {
        return vKey;
    }
    public void setKey(String p0) {
        this.vKey = p0;
    }
    public void setPriority(byte p0) {
        this.vPriority = p0;
    }
    public void setRecordKey(String p0) {
        this.vRecordKey = p0;
    }
    public void setRetryCount(int p0) {
        this.vRetryCount = p0;
    }
    public void setTimestamp(long p0) {
        this.vTimestamp = p0;
    }
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
    public String toJsonString() {
        JSONObject json = getJson();
        return json == null ? null : json.toString();
    }
}
