/*
 * Starts Baidu full-screen video loads, keeping each ad object in fullScreenAds by AdData id for
 * the listener and bidding callbacks. While currentAd has status 5, non-bidding requests wait in
 * pendingAds for a close to replay them, and bidding requests are dropped.
 */
package ad.baidu.feed;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import java.util.ArrayList;
import java.util.List;

import ad.core.container.AdData;
import ad.core.container.AdManager2;

// 百度全屏视频广告管理器
public class FullScreenAdManager extends BiddingUtils {

    public SparseArray<FullScreenVideoAd> fullScreenAds = new SparseArray<>();
    public List<AdData> pendingAds = new ArrayList<>();
    public AdData currentAd;

    public void loadAd(final AdData adData) {
        AdData current = this.currentAd;
        if (current == null || current.getStatus() != 5) {
            // Built with the application context, and the listener is attached through the
            // constructor.
            FullScreenVideoAd fullScreenVideoAd = new FullScreenVideoAd(
                    AdManager2.getInstance().getApplication(),
                    adData.getSlotId(),
                    new FullScreenAdListener(this, adData),
                    false);

            fullScreenAds.put(adData.getId(), fullScreenVideoAd);
            // 加载广告。
            fullScreenVideoAd.load();
        } else if (!adData.isBidding()) {
            pendingAds.add(adData);
        }
    }
}
