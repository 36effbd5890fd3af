// Stand-in for SplashStateListener of the ad SDK (package com.kwad.components.ad.splashscreen), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen;

import android.view.View;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;

public interface SplashStateListener {
    default void appendParams(AdLogParamsBuilder p0) {
    }
    void bindData();
    default void doTask() {
    }
    void initShakeDetector();
    void initView();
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
}
