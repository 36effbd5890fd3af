// Stand-in for the Baidu ad SDK's SplashAd: a stand-in splash loaded without network; show puts a blank view in the container, closed by a tap or after 5 s.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import adstandin.BlankAd;

public class SplashAd extends BiddingAd {
    private static final long DURATION_MS = 5000;
    private final String adPlaceId;
    private final boolean valid;
    private final RequestParameters parameters;
    private final SplashInteractionListener listener;
    private boolean loaded;
    private View adView;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.parameters = parameters;
        this.listener = listener;
        this.valid = context != null && !TextUtils.isEmpty(adPlaceId);
    }

    public void load() {
        BlankAd.post(this::loadNow);
    }

    private boolean loadNow() {
        if (!valid) {
            listener.onAdFailed("no context or ad place id");
            return false;
        }
        if (!loaded) {
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        }
        return true;
    }

    public void show(final ViewGroup container) {
        BlankAd.post(() -> {
            if (adView != null || !loadNow()) {
                return;
            }
            if (container == null) {
                listener.onAdFailed("no container");
                return;
            }
            adView = BlankAd.into(container);
            // A tap here only dismisses, never calling onAdClick, whereas the SDK reports the
            // click and opens the ad's landing page.
            adView.setOnClickListener(v -> dismiss());
            listener.onAdPresent();
            listener.onAdExposed();
            BlankAd.postDelayed(this::dismiss, DURATION_MS);
        });
    }

    public void loadAndShow(ViewGroup container) {
        show(container);
    }

    private void dismiss() {
        if (adView != null && adView.getParent() != null) {
            BlankAd.remove(adView);
            listener.onAdDismissed();
        }
    }

    public void destroy() {
        BlankAd.remove(adView);
    }
}
