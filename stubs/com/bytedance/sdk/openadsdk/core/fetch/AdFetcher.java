// Stand-in for AdFetcher of the ad SDK (package com.bytedance.sdk.openadsdk.core.fetch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.fetch;

import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.load.AdLoadCallback;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;
import org.json.JSONObject;

public class AdFetcher {
    public AdFetcher() {
    }
    public static void fetch(TemplateConfig2 p0, Object p1) {
    }
    public static void fetchAds(AdSlotHolder p0, JSONObject p1, AdLoadCallback p2, Object p3) {
    }
    public static class FetchCallback {
        public FetchCallback() {
        }
        public void onFailure() {
        }
        public void onSuccess(JSONObject p0) {
        }
    }
}
