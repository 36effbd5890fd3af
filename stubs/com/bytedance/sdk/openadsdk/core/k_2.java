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
    public k_2(TTBaseVideoActivity activity) {
        this.vActivity = activity;
    }
    public void f() {
    }
    public void i() {
    }
    public void pa() {
    }
    public k_2 s(SSWebView webView) {
        this.webView = webView;
        return this;
    }
    public k_2 vf(SSWebView webView) {
        this.webView = webView;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.core.config.yr material) {
        this.material = material;
        return this;
    }
    public k_2 s(String adType) {
        this.adType = adType;
        return this;
    }
    public k_2 m(String eventName) {
        this.eventName = eventName;
        return this;
    }
    public k_2 m(int renderType) {
        this.renderType = renderType;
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
    public k_2 vf(String tag) {
        this.tag = tag;
        return this;
    }
    public k_2 vf(Map extraMap) {
        this.extraMap = extraMap;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.core.xg.x p0) {
        return this;
    }
    public k_2 vf(View closeButton) {
        this.closeButton = closeButton;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.fc.vf p0) {
        return this;
    }
    public void vf(com.bytedance.sdk.openadsdk.core.xg.s p0) {
    }
    public void vf(SSWebView.s scrollListener) {
        this.scrollListener = scrollListener;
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
    public void x(boolean visible) {
        this.visible = visible;
    }
}
