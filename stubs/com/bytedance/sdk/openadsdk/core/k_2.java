// Stand-in for k_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import org.json.JSONObject;

public class k_2 {
    public k_2() {
    }
    public k_2(TTBaseVideoActivity p0) {
    }
    public void f() {
    }
    public void i() {
    }
    public void pa() {
    }
    public SdkContext.SdkContextS s(SSWebView p0) {
        return null;
    }
    public void vf(int p0) {
    }
    public void vf(String p0, JSONObject p1) {
    }
    public void vf(VideoTask.VideoTaskQ p0, JSONObject p1) {
    }
    public void vf(VideoTask.VideoTaskQ p0, boolean p1) {
    }
    public void vf(CharSequence p0, boolean p1) {
    }
    public void x(boolean p0) {
    }
}
