// Stand-in for ProgressStats of the ad SDK (package com.bytedance.sdk.openadsdk.core.track), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.track;

import org.json.JSONObject;

public class ProgressStats {
    private Object vVideoLength;
    private long vPlayPosition;
    private long vPlayDuration;
    private Object vErrorMessage;
    private Object vErrorCode;
    private long vCachedSize;
    private int vBufferCount;
    public ProgressStats() {
    }
    public static JSONObject getStats(String p0) {
        return null;
    }
    public void setBufferCount(int p0) {
        this.vBufferCount = p0;
    }
    public void setCachedSize(long p0) {
        this.vCachedSize = p0;
    }
    public void setErrorCode(Object p0) {
        this.vErrorCode = p0;
    }
    public void setErrorMessage(Object p0) {
        this.vErrorMessage = p0;
    }
    public void setPlayDuration(long p0) {
        this.vPlayDuration = p0;
    }
    public void setPlayPosition(long p0) {
        this.vPlayPosition = p0;
    }
    public void setVideoLength(Object p0) {
        this.vVideoLength = p0;
    }
}
