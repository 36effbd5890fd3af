// Stand-in for SplashStateListener of the ad SDK (package com.kwad.components.ad.splashscreen), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen;

import android.content.Context;
import android.view.View;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;

public interface SplashStateListener {
    default void appendParams(AdLogParamsBuilder p0) {
    }
    void bindData();
    default void doTask() {
    }
    default View findViewById(int p0) {
        return null;
    }
    default Context getContext() {
        return null;
    }
    default com.kwad.components.ad.splashscreen.SplashStateListener.RootView getRootView() {
        return null;
    }
    void initShakeDetector();
    void initView();
    default void onBind() {
    }
    default void onCreate() {
    }
    void onInteractionStopped();
    void onShake(double p0);
    void onShakeFailed();
    default void onSlide(View p0) {
    }
    void onStatusChanged(int p0);
    default void onTap(View p0) {
    }
    void onUnbind();
    void showInteractionView();
    void startInteractionAnimations();
    void startShakeDetect();
    void stopShakeDetect();
    void updateActionText(int p0, String p1);
    public static class RootView {
        public RootView() {
        }
        public static void post(Object p0) {
        }
    }
}
