// Stand-in for AdDownloadInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.meta.ad), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.meta.ad;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import org.json.JSONObject;

public class AdDownloadInfo {
    private String vTag;
    private String label;
    public AdModel adModel;
    public String tag;
    public AdDownloadInfo() {
    }
    public static AdDownloadInfo fromJson(JSONObject p0) {
        return null;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setTag(String tag) {
        this.vTag = tag;
    }
}
