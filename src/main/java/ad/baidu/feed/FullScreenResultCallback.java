/*
 * Bidding outcome handler for a full-screen video ad: a win readies the listener's AdData, and a
 * loss passes the manager's fullScreenAds cache and that AdData to clearExpired.
 */
package ad.baidu.feed;

import ad.core.container.AdData;

public class FullScreenResultCallback implements AdData.BiddingCallback {
    public final FullScreenAdListener listener;

    @Override
    public void onWin() {
        listener.adData.notifyReady();
    }

    @Override
    public void onFail() {
        listener.manager.clearExpired(listener.manager.fullScreenAds, listener.adData);
    }

    public FullScreenResultCallback(FullScreenAdListener listener) {
        this.listener = listener;
    }
}
