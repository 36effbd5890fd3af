/*
 * Handles a Kuaishou draw ad load for one AdData. The first ad is taken, the AdData is marked
 * loaded, and the ad object itself is passed to onAdReady, either at once or only after a won bid.
 * A lost bid makes the ad report an exposure failure with code 2 and a new reason object.
 */
package adagent.platform.kuaishou.agent;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

import ad.core.container.AdData;

public class DrawAdLoadListener implements KsLoadManager.DrawAdListener {
    private final AdData adData;

    public DrawAdLoadListener(AdData adData) {
        this.adData = adData;
    }

    @Override
    public void onError(int code, String message) {
        adData.onLoadFailed(String.valueOf(code), message);
    }

    @Override
    public void onDrawAdLoad(List<KsDrawAd> ads) {
        // A null or empty list, or a null first ad, is treated as a failure with an empty code and
        // "no ad".
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            adData.onLoadFailed("", "no ad");
            return;
        }
        final KsDrawAd ad = ads.get(0);
        adData.markLoaded();
        if (adData.isBidding()) {
            adData.setBiddingCallback(new AdData.BiddingCallback() {
                @Override
                public void onWin() {
                    adData.onAdReady(ad);
                }

                @Override
                public void onFail() {
                    ad.reportAdExposureFailed(2, new AdExposureFailedReason());
                }
            });
            // The eCPM is handed over only in bidding mode; without bidding, the ad is ready
            // immediately.
            adData.setEcpm(ad.getECPM());
        } else {
            adData.onAdReady(ad);
        }
    }
}
