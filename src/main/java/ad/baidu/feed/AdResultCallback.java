/*
 * Bidding outcome handler for an express interstitial: a win readies the listener's AdData, and a
 * loss hands the manager's expressAds cache and that AdData to clearExpired.
 */
package ad.baidu.feed;

import ad.core.container.AdData;

public class AdResultCallback implements AdData.BiddingCallback {
    public final ExpressAdListener listener;

    @Override
    public void onWin() {
        listener.adData.notifyReady();
    }

    @Override
    public void onFail() {
        listener.manager.clearExpired(listener.manager.expressAds, listener.adData);
    }

    public AdResultCallback(ExpressAdListener listener) {
        this.listener = listener;
    }
}
