/*
 * Forwards a splash ad's show and click events to the AdData that the manager currently holds. On
 * close, it marks the manager's splash as finished and asks the manager to remove that ad. Every
 * callback does nothing while currentAd is null.
 */
package ad.feed.loader;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import ad.core.container.AdData;

public class SplashAdListenerImpl implements CSJSplashAd.SplashAdListener {
    public final SplashAdManager manager;

    public SplashAdListenerImpl(SplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
        AdData ad = manager.currentAd;
        if (ad != null) {
            ad.notifyShow();
        }
    }

    @Override
    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
        AdData ad = manager.currentAd;
        if (ad != null) {
            ad.notifyClick();
        }
    }

    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
        AdData ad = manager.currentAd;
        if (ad != null) {
            manager.splashFinished = true;
            manager.removeSplash(ad);
        }
    }
}
