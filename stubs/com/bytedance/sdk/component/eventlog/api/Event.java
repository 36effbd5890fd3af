// Stand-in for Event of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

import com.bytedance.sdk.component.eventlog.core.model.event.ResponseSource;
import org.json.JSONObject;

public interface Event {
    byte getCategory();
    long getCreateTime();
    default String getEventId() {
        return null;
    }
    default boolean getEventType() {
        return false;
    }
    byte getFlag();
    default Object getId() {
        return null;
    }
    JSONObject getJson();
    String getKey();
    default boolean getLoadTime() {
        return false;
    }
    default JSONObject getPayload() {
        return null;
    }
    static boolean getPriority() {
        return false;
    }
    ResponseSource getSource();
    default boolean getSubType() {
        return false;
    }
    long getTimestamp();
    byte getType();
    default Object getUploadChannel() {
        return null;
    }
    default boolean getUploadType() {
        return false;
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
        return null;
    }
}
