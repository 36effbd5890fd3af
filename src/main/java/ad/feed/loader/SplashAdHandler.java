/*
 * Runs one splash ad for a SplashScreenLoader, from loading through rendering to showing and
 * closing. When rendering succeeds, the ad's view goes into the loader's container and this same
 * object is registered as the ad's interaction listener, so it receives both the load/render
 * callbacks and the show, click and close callbacks. Each event is reported through AdData.openUrl
 * with the loader's codeId. A failed load, a failed render and a close all call finishSplash
 * first, which hides the splash layout.
 */
package ad.feed.loader;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import ad.core.container.AdData;

public class SplashAdHandler implements TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {
    public final SplashScreenLoader loader;

    public SplashAdHandler(SplashScreenLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        AdData.openUrl(HeadlineAdAdapter.adapterName, AdData.ACTION_CLICK.LOADED, loader.codeId);
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        loader.finishSplash();
        AdData.openUrl(HeadlineAdAdapter.adapterName, AdData.ACTION_CLICK.NO_AD, loader.codeId);
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        // Clears any earlier child so that the container holds only this ad's view.
        loader.container.removeAllViews();
        loader.container.addView(csjSplashAd.getSplashView());
        // Sends this ad's show, click and close events to the methods below.
        csjSplashAd.setSplashAdListener(this);
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        loader.finishSplash();
        AdData.openUrl(HeadlineAdAdapter.adapterName, AdData.ACTION_CLICK.NO_AD, loader.codeId);
    }

    @Override
    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
        // Stays true until finishSplash resets it on failure or close.
        loader.splashShown = true;
        AdData.openUrl(HeadlineAdAdapter.adapterName, AdData.ACTION_CLICK.SHOW, loader.codeId);
    }

    @Override
    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
        AdData.openUrl(HeadlineAdAdapter.adapterName, AdData.ACTION_CLICK.CLICK, loader.codeId);
    }

    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
        loader.finishSplash();
        AdData.openUrl(HeadlineAdAdapter.adapterName, AdData.ACTION_CLICK.DISMISS, loader.codeId);
    }
}
