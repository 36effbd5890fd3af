/*
 * Passes an interstitial ad's show, click, close and video error events straight to the matching
 * AdData callbacks, turning the error's two ints into strings.
 */
package adagent.platform.kuaishou.agent;

import com.kwad.sdk.api.KsInterstitialAd;

import ad.core.container.AdData;

public class InterstitialInteractionListener implements KsInterstitialAd.AdInteractionListener {
    private final AdData adData;

    public InterstitialInteractionListener(AdData adData) {
        this.adData = adData;
    }

    @Override
    public void onAdShow() {
        adData.onAdShow();
    }

    @Override
    public void onAdClicked() {
        adData.onAdClick();
    }

    @Override
    public void onAdClosed() {
        adData.onAdClose();
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        adData.onShowFailed(String.valueOf(code), String.valueOf(extra));
    }
}
