// Stand-in for PlayableBridge of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import org.json.JSONObject;

public class PlayableBridge {
    public PlayableBridge() {
    }
    public boolean isReady() {
        return false;
    }
    public void sendEvent(String p0, JSONObject p1) {
    }
}
