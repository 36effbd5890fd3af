/*
 * Starts Baidu express interstitial loads and keeps each ad object in expressAds, keyed by AdData
 * id, for the listener and bidding callbacks to look up. While currentAd has status 5, non-bidding
 * requests wait in pendingAds until a listener's close handler replays them, and bidding requests
 * are dropped.
 */
package ad.baidu.feed;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;

import java.util.ArrayList;
import java.util.List;

import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.storage.LogUtils;
import ad.text.codec.impl.core.StringDecoder;
import com.ads.baidu.BaiduAdapter;

// 百度模板插屏广告管理器
public class ExpressAdManager extends BiddingUtils {
    // 按广告 id 缓存的百度广告对象
    public SparseArray<ExpressInterstitialAd> expressAds = new SparseArray<>();
    public AdData currentAd;
    public List<AdData> pendingAds = new ArrayList<>();

    public void loadAd(AdData adData) {
        AdData current = this.currentAd;
        if (current == null || current.getStatus() != 5) {
            final ExpressInterstitialAd banner = new ExpressInterstitialAd(AdManager2.getInstance().getCurrentActivity(), adData.getSlotId());
            banner.setLoadListener(new ExpressAdListener(this, adData));
            // Stored before load(), so callbacks can find it by id. A repeated id replaces the
            // earlier object.
            this.expressAds.put(adData.getId(), banner);
            banner.load();
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 216) + adData.getId());
        } else if (!adData.isBidding()) {
            this.pendingAds.add(adData);
        }
    }
}
