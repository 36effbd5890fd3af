/*
 * Shows a loaded rewarded-video ad on the activity that AdManager reports as topmost when the task
 * runs.
 */
package ad.feed.loader;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import analytics.reporting.AdManager;

public class RewardVideoShowTask implements Runnable {

    public final TTRewardVideoAd ad;
    public RewardVideoShowTask(TTRewardVideoAd ad) {
        this.ad = ad;
    }
    @Override
    public void run() {
        this.ad.showRewardVideoAd(AdManager.sharedInstance().getTopActivity());
    }
}
