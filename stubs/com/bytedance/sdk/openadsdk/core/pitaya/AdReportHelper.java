// Stand-in for AdReportHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.pitaya), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.pitaya;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import org.json.JSONObject;

public class AdReportHelper {
    public AdReportHelper() {
    }
    public static void cacheJson(VideoTask p0, JSONObject p1, int p2, int p3) {
    }
    public static void recordPlayPosition(long p0, AdSlotHolder p1, VideoTask p2) {
    }
    public static void recordPlayStart(int p0, long p1, AdSlotHolder p2, VideoTask p3) {
    }
    public JSONObject toJson(VideoTask p0) {
        return null;
    }
}
