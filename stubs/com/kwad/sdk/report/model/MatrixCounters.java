// Stand-in for MatrixCounters of the ad SDK (package com.kwad.sdk.report.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.report.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class MatrixCounters extends JsonParseable {
    private Object vStartTime;
    private int vShownCount;
    private String vName;
    private int vId;
    private int vHitCount;
    private Object vEndTime;
    public int clickCount;
    public long endTime;
    public int errorCount;
    public long startTime;
    public String tag;
    public int viewCount;
    public MatrixCounters() {
    }
    public void setEndTime(Object p0) {
        this.vEndTime = p0;
    }
    public void setHitCount(int p0) {
        this.vHitCount = p0;
    }
    public void setId(int p0) {
        this.vId = p0;
    }
    public void setName(String p0) {
        this.vName = p0;
    }
    public void setShownCount(int p0) {
        this.vShownCount = p0;
    }
    public void setStartTime(Object p0) {
        this.vStartTime = p0;
    }
    public static class Tag {
        public Tag() {
        }
    }
}
