// Stand-in for the Pangle (CSJ) ad SDK's CSJSplashAd: a splash ad with its own view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.Map;

public interface CSJSplashAd extends TTClientBidding {
    Map<String, Object> getMediaExtraInfo();

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** closeType 1: skipped by a tap, 2: its time ran out. */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface SplashCardListener {
        void onSplashCardReadyToShow(CSJSplashAd ad);

        void onSplashCardClick();

        void onSplashCardClose();
    }
}
