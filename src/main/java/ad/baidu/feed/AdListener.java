/*
 * Forwards the reward-video SDK's callbacks for one AdData to that ad's notify methods and keeps
 * the shared RewardVideoManager state in step. A reward verification sets the manager's rewarded
 * flag, a show clears it, and close reads it to choose between the rewarded and not-rewarded
 * notice. Close then starts the first queued request. On load, bidding ads report the SDK's ECPM
 * level as their price and attach a ResultCallback for the outcome, while non-bidding ads win at
 * once at their own price.
 */
package ad.baidu.feed;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ads.baidu.BaiduAdapter;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;

import ad.security.strings.crypt.StringDecoder;
import app.storage.LogUtils;
import ad.core.container.AdData;

public class AdListener implements RewardVideoAd.RewardVideoAdListener {
    public final RewardVideoManager manager;
    public final AdData adData;

    @Override
    public void onAdFailed(String errorMessage) {
        LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 153) + errorMessage);
        // Drops the failed ad's SDK object from the manager's map, which is keyed by the AdData
        // id.
        manager.rewardAds.remove(adData.getId());
        adData.notifyFailed("", errorMessage);
    }

    @Override
    public void onAdClose(float progress) {
        LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 195));
        if (manager.rewarded) {
            adData.notifyRewarded();
        } else {
            adData.notifyNotRewarded("", StringDecoder.decode(new byte[]{}, 175));
        }
        adData.notifyClosed();
        // Only one queued request is started per close, taken from the head, so queued ads load in
        // the order requestAd added them.
        if (manager.pendingAds.size() > 0) {
            manager.requestAd(manager.pendingAds.get(0));
            manager.pendingAds.remove(0);
        }
    }

    @Override
    public void onAdShow() {
        LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 32));
        adData.notifyShow();
        // Reset at each show so a reward verified for an earlier ad does not carry into this ad's
        // close.
        manager.rewarded = false;
        Inspent.tjShowEvent(adData);
    }

    @Override
    public void onAdClick() {
        LogUtils.log(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 74));
        adData.notifyClick();
    }

    @Override
    public void onVideoDownloadSuccess() {
        LogUtils.log(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 32));
    }

    @Override
    public void onVideoDownloadFailed() {
        LogUtils.log(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 223));
    }

    @Override
    public void playCompletion() {
        LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 18));
    }

    @Override
    public void onRewardVerify(boolean verified) {
        LogUtils.log(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 199) + verified);
        // A false verification leaves the flag as it is, so close reports not rewarded unless an
        // earlier true call set it.
        if (verified) {
            manager.rewarded = true;
            adData.notifyReward();
        }
    }

    @Override
    public void onAdLoaded() {
        LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 42));
        adData.notifyLoaded();
        if (adData.isBidding()) {
            RewardVideoAd ad = manager.rewardAds.get(adData.getId());
            adData.setBiddingCallback(new ResultCallback(this));
            // A missing ad or an empty ECPM string fails the bid instead of reaching parseInt,
            // which throws on an empty string.
            if (ad == null || TextUtils.isEmpty(ad.getECPMLevel())) {
                adData.notifyFailed("", NativeStringDecoder.decode(new byte[]{}, 228));
            } else {
                int price = Integer.parseInt(ad.getECPMLevel());
                Inspent.tjEvent(adData, "" + price);
                adData.reportEcpm(price);
            }
        } else {
            // Non-bidding ads skip the auction: their own price is logged and the ad is declared
            // the winner straight away.
            Inspent.tjEvent(adData, "" + adData.getPrice());
            adData.notifyWin();
        }
    }

    @Override
    public void onAdSkip(float progress) {
    }

    public AdListener(RewardVideoManager manager, AdData adData) {
        this.manager = manager;
        this.adData = adData;
    }
}
