// Stand-in for SplashAdProxy of the ad SDK (package com.bytedance.sdk.openadsdk.adapter.wrapper.splash), which no
// registry serves: a splash ad over a bridge; it shows a blank view and bids nothing.
package com.bytedance.sdk.openadsdk.adapter.wrapper.splash;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.util.HashMap;
import java.util.Map;

public class SplashAdProxy implements CSJSplashAd {
    private final Bridge bridge;
    private SplashAdListener listener;

    public SplashAdProxy(Bridge bridge) {
        this.bridge = bridge;
    }
    public Bridge getBridge() {
        return bridge;
    }
    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }
    @Override
    public View getSplashView() {
        return null;
    }
    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }
    @Override
    public void win(Double price) {
    }
    @Override
    public void loss(Double price, String reason, String winner) {
    }
}
