// Stand-in for MatrixCounters of the ad SDK (package com.kwad.sdk.report.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.report.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class MatrixCounters extends JsonParseable {
    private Object vStartTime;
    private int shownCount;
    private String name;
    private int id;
    private int hitCount;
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
        this.hitCount = hitCount;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setShownCount(int shownCount) {
        this.shownCount = shownCount;
    }
    public void setStartTime(Object startTime) {
        this.vStartTime = startTime;
    }
    public static class Tag {
        public Tag() {
        }
    }
}
