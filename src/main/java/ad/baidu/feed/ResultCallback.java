/*
 * Carries a bid outcome back to the listener's ad: a win notifies the ad, and a loss hands the
 * manager's ad map and the ad to clearExpired.
 */
package ad.baidu.feed;

import ad.core.container.AdData;

public class ResultCallback implements AdData.BiddingCallback {
    public final AdListener listener;

    @Override
    public void onWin() {
        listener.adData.notifyWin();
    }

    @Override
    public void onFail() {
        listener.manager.clearExpired(listener.manager.rewardAds, listener.adData);
    }

    public ResultCallback(AdListener listener) {
        this.listener = listener;
    }
}
