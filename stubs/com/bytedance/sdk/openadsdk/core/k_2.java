// Stand-in for k_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.view.View;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import java.util.Map;
import org.json.JSONObject;

public class k_2 {
    private TTBaseVideoActivity vActivity;
    private SSWebView webView;
    private com.bytedance.sdk.openadsdk.core.config.yr material;
    private String adType;
    private String eventName;
    private int renderType;
    private String tag;
    private Map extraMap;
    private View closeButton;
    private SSWebView.s scrollListener;
    private boolean visible;
    public k_2() {
    }
    public k_2(TTBaseVideoActivity p0) {
        this.vActivity = p0;
    }
    public void f() {
    }
    public void i() {
    }
    public void pa() {
    }
    public k_2 s(SSWebView p0) {
        this.webView = p0;
        return this;
    }
    public k_2 vf(SSWebView p0) {
        this.webView = p0;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        this.material = p0;
        return this;
    }
    public k_2 s(String p0) {
        this.adType = p0;
        return this;
    }
    public k_2 m(String p0) {
        this.eventName = p0;
        return this;
    }
    public k_2 m(int p0) {
        this.renderType = p0;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.core.xg.vf p0) {
        return this;
    }
    public k_2 qv(CharSequence p0) {
        return this;
    }
    public k_2 s(Object p0) {
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.core.p.ei p0) {
        return this;
    }
    public k_2 vf(String p0) {
        this.tag = p0;
        return this;
    }
    public k_2 vf(Map p0) {
        this.extraMap = p0;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.core.xg.x p0) {
        return this;
    }
    public k_2 vf(View p0) {
        this.closeButton = p0;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.fc.vf p0) {
        return this;
    }
    public void vf(com.bytedance.sdk.openadsdk.core.xg.s p0) {
    }
    public void vf(SSWebView.s p0) {
        this.scrollListener = p0;
    }
    public void vf(int p0) {
        if (scrollListener != null) {
            scrollListener.vf(p0);
        }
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
        this.visible = p0;
    }
}
