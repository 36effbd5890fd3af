// Stand-in for VideoEventReport of the ad SDK (package com.bytedance.sdk.openadsdk.report.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.report.stats;

import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import org.json.JSONObject;

public class VideoEventReport<T> {
    private boolean silent;
    public VideoEventReport() {
    }
    public VideoEventReport(AdSlotHolder p0, String p1, JSONObject p2, BaseVideoReport p3) {
    }
    public VideoEventReport(AdSlotHolder p0, String p1, JSONObject p2, PageReport p3) {
    }
    public VideoEventReport(AdSlotHolder p0, String p1, JSONObject p2, ErrorReport p3) {
    }
    public VideoEventReport(AdSlotHolder p0, String p1, JSONObject p2, Object p3) {
    }
    public com.bytedance.sdk.openadsdk.core.config.AdModel getAdModel() {
        return null;
    }
    public String getAdType() {
        return null;
    }
    public VideoEventReport.VideoEventReportStats getStats() {
        return null;
    }
    public boolean needsTrackerCheck() {
        return false;
    }
    public void setSilent(boolean silent) {
        this.silent = silent;
    }
    public JSONObject toJson() {
        return null;
    }
    public static class VideoEventReportStats {
        public VideoEventReportStats() {
        }
        public void fillJson(JSONObject p0) {
        }
    }
}
