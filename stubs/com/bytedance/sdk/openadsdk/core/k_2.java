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
    private TTBaseVideoActivity activity;
    private SSWebView webView;
    private com.bytedance.sdk.openadsdk.core.config.yr ad;
    private String adId;
    private String tag;
    private int sourceType;
    private com.bytedance.sdk.openadsdk.core.xg.vf sizeProvider;
    private CharSequence label;
    private Object event;
    private com.bytedance.sdk.openadsdk.core.p.ei webReport;
    private Map<String, Object> params;
    private com.bytedance.sdk.openadsdk.core.xg.x pauseHandler;
    private View closeButton;
    private com.bytedance.sdk.openadsdk.fc.vf closeListener;
    private com.bytedance.sdk.openadsdk.core.xg.s loadListener;
    private SSWebView.s scrollListener;
    private int scrollY;
    private boolean visible;

    public k_2() {
    }
    public k_2(TTBaseVideoActivity p0) {
        activity = p0;
    }
    public void f() {
    }
    public void i() {
    }
    public void pa() {
    }
    public k_2 s(SSWebView p0) {
        webView = p0;
        return this;
    }
    public k_2 vf(SSWebView p0) {
        webView = p0;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        ad = p0;
        return this;
    }
    public k_2 s(String p0) {
        adId = p0;
        return this;
    }
    public k_2 m(String p0) {
        tag = p0;
        return this;
    }
    public k_2 m(int p0) {
        sourceType = p0;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.core.xg.vf p0) {
        sizeProvider = p0;
        return this;
    }
    public k_2 qv(CharSequence p0) {
        label = p0;
        return this;
    }
    public k_2 s(Object p0) {
        event = p0;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.core.p.ei p0) {
        webReport = p0;
        return this;
    }
    public k_2 vf(String p0) {
        adId = p0;
        return this;
    }
    public k_2 vf(Map<String, Object> p0) {
        params = p0;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.core.xg.x p0) {
        pauseHandler = p0;
        return this;
    }
    public k_2 vf(View p0) {
        closeButton = p0;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.fc.vf p0) {
        closeListener = p0;
        return this;
    }
    public k_2 vf(com.bytedance.sdk.openadsdk.core.xg.s p0) {
        loadListener = p0;
        return this;
    }
    public k_2 vf(SSWebView.s p0) {
        scrollListener = p0;
        return this;
    }
    public void vf(int p0) {
        scrollY = p0;
    }
    public void vf(String p0, JSONObject p1) {
    }
    public void vf(VideoTask.VideoTaskQ p0, JSONObject p1) {
    }
    public void vf(VideoTask.VideoTaskQ p0, boolean p1) {
    }
    public void vf(CharSequence p0, boolean p1) {
        label = p0;
    }
    public void x(boolean p0) {
        visible = p0;
    }
}
