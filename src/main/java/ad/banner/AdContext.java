/*
 * Base for ad adapters. Load, request, show and release do nothing here; a timeout re-requests,
 * and close releases.
 */
package ad.banner;

import android.util.SparseArray;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;

public class AdContext extends BidNotifier {

    public void loadAd(AdData ad) {
    }

    public void requestAd(AdData ad) {
    }

    public void showAd(AdData ad, ActivityHost host) {
    }

    public void release(AdData ad) {
    }

    public void clearTimeOutAd(AdData ad) {
        requestAd(ad);
    }

    public void closeAd(AdData ad) {
        release(ad);
    }

    /**
     * Reports only when the ad's id is present in the given map, and then removes the entry. The
     * win notice at 287 leaves the entry for the caller to remove.
     */
    public void sendLossNotification(SparseArray<?> loadedAds, AdData ad) {
        if (loadedAds != null && ad != null && loadedAds.get(ad.getAdId()) != null) {
            reportLoss(loadedAds, ad);
            loadedAds.remove(ad.getAdId());
        }
    }

    public void sendWinNotification(SparseArray<?> loadedAds, AdData ad) {
        if (loadedAds != null && ad != null && loadedAds.get(ad.getAdId()) != null) {
            reportWin(loadedAds, ad);
        }
    }
}
