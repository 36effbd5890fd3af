/*
 * Turns the outcome of a splash ad request into calls on one AdData slot, caching a loaded ad in
 * the agent's adMap under the slot's ad id. Readiness is signalled at once, or after a winning bid
 * when the slot is bidding.
 */
package adagent.platform.kuaishou.agent;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.core.container.AdData;

public class SplashLoadListener implements KsLoadManager.SplashScreenAdListener {
    private final Logger2 agent;
    private final AdData adData;

    public SplashLoadListener(Logger2 agent, AdData adData) {
        this.agent = agent;
        this.adData = adData;
    }

    @Override
    public void onError(int code, String message) {
        adData.onLoadFailed(String.valueOf(code), message);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        // The SDK hands over a single ad here, so only a null ad counts as no ad.
        if (ad == null) {
            adData.onLoadFailed("", "no ad");
            return;
        }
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
                    // The failure reason here is read statically from Logger2 rather than from the
                    // agent instance.
                    ad.reportAdExposureFailed(2, Logger2.failedReason);
                    agent.adMap.remove(adData.getAdId());
                }
            });
            adData.setEcpm(ad.getECPM());
        } else {
            adData.notifyReady();
        }
    }
}
