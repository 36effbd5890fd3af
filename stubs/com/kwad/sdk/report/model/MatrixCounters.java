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
    public void setEndTime(Object endTime) {
        this.vEndTime = endTime;
    }
    public void setHitCount(int hitCount) {
        this.vHitCount = hitCount;
    }
    public void setId(int id) {
        this.vId = id;
    }
    public void setName(String name) {
        this.vName = name;
    }
    public void setShownCount(int shownCount) {
        this.vShownCount = shownCount;
    }
    public void setStartTime(Object startTime) {
        this.vStartTime = startTime;
    }
    public static class Tag {
        public Tag() {
        }
    }
}
