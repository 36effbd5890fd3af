/*
 * Handles a Kuaishou feed ad load for one AdData. The first ad's feed view is stored in the
 * AdInfo2 and the AdData is marked loaded. Readiness is then reported either at once or, in
 * bidding mode, only when the bid is won. A lost bid reports an exposure failure for that ad to
 * the SDK with code 2 and a new reason object. SDK load errors are passed on with their numeric
 * code turned into a string.
 */
package adagent.platform.kuaishou.agent;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

import ad.core.container.AdData;
import ad.core.container.AdInfo2;
import ad.core.container.AdManager2;

public class ConfigFeedAdListener implements KsLoadManager.FeedAdListener {
    private final AdData adData;
    private final AdInfo2 adInfo;

    public ConfigFeedAdListener(AdData adData, AdInfo2 adInfo) {
        this.adData = adData;
        this.adInfo = adInfo;
    }

    @Override
    public void onError(int code, String message) {
        adData.onLoadFailed(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> ads) {
        // A null or empty list, or a null first element, counts as a load failure with an empty
        // code and the message "no ad". Later ads in the list are ignored.
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            adData.onLoadFailed("", "no ad");
            return;
        }
        final KsFeedAd ad = ads.get(0);
        adInfo.setAdView(ad.getFeedView(AdManager2.getInstance().getApplication()));
        // Runs before either readiness path, so the AdData is marked loaded even while a bid is
        // pending.
        adData.markLoaded();
        if (adData.isBidding()) {
            adData.setBiddingCallback(new AdData.BiddingCallback() {
                @Override
                public void onWin() {
                    adData.onAdReady(adInfo);
                }

                @Override
                public void onFail() {
                    ad.reportAdExposureFailed(2, new AdExposureFailedReason());
                }
            });
            // In bidding mode onAdReady waits for onWin, and the ad's eCPM is handed to AdData as
            // its bid.
            adData.setEcpm(ad.getECPM());
        } else {
            adData.onAdReady(adInfo);
        }
    }
}
