// Stand-in for AdPresenterBase of the ad SDK (package com.bytedance.sdk.openadsdk.api.ad.presenter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api.ad.presenter;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.adsdk.ugeno.event.EventListener2;
import com.bytedance.sdk.openadsdk.api.ad.listener.SplashVideoListener;
import com.bytedance.sdk.openadsdk.mediation.manager.bridge.splash.proxy.MediationSplashManager;
import com.bytedance.sdk.openadsdk.splash.card.events.AdEventSender;
import com.bytedance.sdk.openadsdk.splash.card.events.CardEventSender;
import java.util.Map;

public class AdPresenterBase extends com.bytedance.sdk.openadsdk.adapter.model.splash.SplashAdModel {
    private SplashVideoListener videoListener;
    private CardEventSender splashCardListener;
    private Double price;
    private EventListener2 eventListener;
    private AdEventSender adInteractionListener;
    public AdPresenterBase() {
    }
    public void attachTo(ViewGroup p0) {
    }
    public void destroy() {
    }
    public View getExpressView() {
        return null;
    }
    public int getInteractionType() {
        return 0;
    }
    public Map getMediaExtraInfo() {
        return null;
    }
    public MediationSplashManager getMediationManager() {
        return null;
    }
    public PluginValueSet getPluginValueSet() {
        return null;
    }
    public View getSplashCardView() {
        return null;
    }
    public void handleMessage(Message p0) {
    }
    public void hideSkipButton() {
    }
    public void onFinish() {
    }
    public void onResume() {
    }
    public void onVisibilityChanged(boolean p0) {
    }
    public void reportLoss(Double p0, String p1, String p2) {
    }
    public void reportWinPrice(Double p0) {
    }
    public void setAdInteractionListener(AdEventSender adInteractionListener) {
        this.adInteractionListener = adInteractionListener;
    }
    public void setEventListener(EventListener2 eventListener) {
        this.eventListener = eventListener;
    }
    public void setPrice(Double price) {
        this.price = price;
    }
    public void setSplashCardListener(CardEventSender splashCardListener) {
        this.splashCardListener = splashCardListener;
    }
    public void setVideoListener(SplashVideoListener videoListener) {
        this.videoListener = videoListener;
    }
    public void showInContainer(ViewGroup p0, Activity p1) {
    }
}
