// Stand-in for Event of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

import com.bytedance.sdk.component.eventlog.core.model.event.ResponseSource;
import org.json.JSONObject;

/**
 * The defaults here answer null or zero, or do nothing, and the rest are abstract for each
 * implementer to supply; uv hands back getJson, so an implementation's getJson decides it.
 */
public interface Event {
    byte getCategory();
    long getCreateTime();
    default String getEventId() {
        return null;
    }
    default byte getEventType() {
        return 0;
    }
    byte getFlag();
    default String getId() {
        return null;
    }
    JSONObject getJson();
    default String getKey() {
        return null;
    }
    default int getLoadTime() {
        return 0;
    }
    default JSONObject getPayload() {
        return null;
    }
    default int getPriority() {
        return 0;
    }
    ResponseSource getSource();
    default int getSubType() {
        return 0;
    }
    long getTimestamp();
    byte getType();
    default Object getUploadChannel() {
        return null;
    }
    default int getUploadType() {
        return 0;
    }
    void setCategory(byte p0);
    void setCreateTime(long p0);
    void setExpireTime(long p0);
    void setFlag(byte p0);
    default void setInsertTime(long p0) {
    }
    void setJson(JSONObject p0);
    void setKey(String p0);
    default void setPriority(boolean p0) {
    }
    default void setPriority(byte p0) {
    }
    default void setPriority(int p0) {
    }
    void setRetryCount(int p0);
    void setTimestamp(long p0);
    default void setUploadChannel(Object p0) {
    }
    default void setUploadTime(long p0) {
    }
    void setUrl(String p0);
    default JSONObject toJson() {
        return null;
    }
    String toJsonString();
    default JSONObject uv() {
        return getJson();
    }
}
