// Stand-in for sf of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import org.json.JSONObject;

public class sf {
    public sf() {
    }
    public static int cy(TTBaseVideoActivity p0) {
        return p0.getResources().getDisplayMetrics().heightPixels;
    }
    public static int qv(TTBaseVideoActivity p0) {
        return p0.getResources().getDisplayMetrics().widthPixels;
    }
    public static void vf(com.bytedance.sdk.component.widget.SSWebView p0, float p1) {
    }
    public static void vf(com.bytedance.sdk.component.widget.SSWebView p0, int p1) {
    }
    public static void vf(JSONObject p0, String p1) {
    }
    public static void vf(Object p0) {
    }
    public static void vf(com.bytedance.sdk.openadsdk.core.v.vf.s.SSWebView p0, float p1) {
    }
    public static void vf(com.bytedance.sdk.openadsdk.core.v.vf.s.SSWebView p0, int p1) {
    }
}
