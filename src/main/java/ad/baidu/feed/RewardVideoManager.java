/*
 * Starts reward-video loads, creating one SDK ad object per request that is stored in rewardAds
 * under the AdData id and bound to its own AdListener. While currentAd is in state 5, non-bidding
 * requests wait in pendingAds until a listener's close handler replays them, and bidding requests
 * are dropped.
 */
package ad.baidu.feed;

import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ads.baidu.BaiduAdapter;
import com.baidu.mobads.sdk.api.RewardVideoAd;

import java.util.ArrayList;
import java.util.List;

import app.storage.LogUtils;
import ad.core.container.AdData;
import ad.core.container.AdManager2;

public class RewardVideoManager extends BiddingUtils {
    public AdData currentAd;
    public SparseArray<RewardVideoAd> rewardAds = new SparseArray<>();
    public List<AdData> pendingAds = new ArrayList<>();
    public boolean rewarded = false;

    public void requestAd(AdData ad) {
        LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 65) + ad.getId());

        // While the current ad is in state 5, non-bidding requests are queued
        if (currentAd != null && currentAd.getState() == 5) {
            if (!ad.isBidding()) {
                pendingAds.add(ad);
            }
        } else {
            // put replaces any earlier entry with the same id, so the map keeps only the latest
            // SDK object for each id.
            RewardVideoAd manager = new RewardVideoAd(AdManager2.getInstance().getCurrentActivity(), ad.getSlotId(), new AdListener(this, ad), false);
            rewardAds.put(ad.getId(), manager);
            manager.load();
        }
    }
}
