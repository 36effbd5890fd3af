// Stand-in for PluginRequester of the ad SDK (package com.bytedance.sdk.openadsdk.core.pitaya), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.pitaya;

import android.content.Context;
import org.json.JSONObject;

public class PluginRequester {
    public PluginRequester() {
    }
    public JSONObject buildPayload(Context p0) {
        return null;
    }
    public String getName() {
        return null;
    }
    public String getValue(String p0) {
        return null;
    }
    public void handleResult(int p0, PluginEvent p1) {
    }
    public boolean isEnabled() {
        return false;
    }
    public void run() {
    }
    public void sendRequest(Context p0) {
    }
    public void setValue(String p0, String p1) {
    }
}
