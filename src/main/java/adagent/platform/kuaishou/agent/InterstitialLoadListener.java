/*
 * Handles a Kuaishou interstitial load for one AdData. The first ad is stored in AdContext.adMap
 * by ad id, the AdData is marked loaded, and notifyReady runs either at once or after a won bid.
 * When the bid is lost, the ad reports an exposure failure with code 2 and the context's shared
 * reason, and is removed from the map.
 */
package adagent.platform.kuaishou.agent;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsInterstitialAd;

import java.util.List;

import ad.core.container.AdData;

public class InterstitialLoadListener implements KsLoadManager.InterstitialAdListener {
    private final AdContext agent;
    private final AdData adData;

    public InterstitialLoadListener(AdContext agent, AdData adData) {
        this.agent = agent;
        this.adData = adData;
    }

    @Override
    public void onError(int code, String message) {
        adData.onLoadFailed(String.valueOf(code), message);
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
        // A null or empty list, or a null first ad, fails the load with an empty code and "no ad"
        // before anything is stored.
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            adData.onLoadFailed("", "no ad");
            return;
        }
        final KsInterstitialAd ad = ads.get(0);
        // Stored before the readiness calls so that the ad can be looked up by id once the AdData
        // reports it ready.
        agent.adMap.put(adData.getAdId(), ad);
        adData.markLoaded();
        if (adData.isBidding()) {
            adData.setBiddingCallback(new AdData.BiddingCallback() {
                @Override
                public void onWin() {
                    adData.notifyReady();
                }

                @Override
                public void onFail() {
                    ad.reportAdExposureFailed(2, agent.failedReason);
                    // Dropping the entry means a lost ad is no longer found under this id.
                    agent.adMap.remove(adData.getAdId());
                }
            });
            adData.setEcpm(ad.getECPM());
        } else {
            adData.notifyReady();
        }
    }
}
