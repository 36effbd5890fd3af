// Stand-in for the Baidu ad SDK's ExpressInterstitialAd: loads a stand-in ad without network; show covers the activity with a blank view that a tap closes.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import adstandin.BlankAd;

public class ExpressInterstitialAd extends BiddingAd {
    private final String adPlaceId;
    private final boolean valid;
    private ExpressInterstitialListener listener;
    private boolean loaded;
    private boolean shown;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
        this.valid = context != null && !TextUtils.isEmpty(adPlaceId);
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        BlankAd.post(() -> {
            if (!valid) {
                listener.onAdFailed(1, "no context or ad place id");
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    /**
     * This shows a blank white view that a tap closes, reporting onAdClose, where the Baidu SDK
     * shows the loaded ad.
     */
    public void show(Activity activity) {
        if (!loaded || shown || activity == null) {
            listener.onAdFailed(1, "not loaded, already shown or no activity");
            return;
        }
        shown = true;
        BlankAd.fullScreen(activity, listener::onAdClose);
        listener.onADExposed();
    }
}
