/*
 * Bidding outcome callback for a loaded feed ad. A win delivers the prepared AdInfo2 to the
 * AdData. A loss reports the loss to the stored SDK ad and drops it from the loader's shared
 * feedAds map.
 */
package ad.feed.loader;

import ad.core.container.AdInfo2;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.LogUtils;
import ad.core.container.AdData;
import app.ad.box.util.ReportHelper;
import ad.text.codec.core.impl.StringDecoder;

public class FeedBiddingListener implements AdData.BiddingCallback {
    public final AdInfo2 adInfo;
    public final FeedLoadListener loadListener;

    public FeedBiddingListener(FeedLoadListener loadListener,AdInfo2 adInfo) {
        this.loadListener=loadListener;
        this.adInfo = adInfo;
    }

    @Override
    public void onWin() {
        LogUtils.logToFile(HeadlineAdAdapter.TAG,NativeStringDecoder.decodeString(new byte[]{}, 6));
        // For bidding ads, readiness waits for this win; FeedLoadListener delivers non-bidding ads
        // directly.
        loadListener.adData.onAdReady(adInfo);
    }

    @Override
    public void onFail() {
        LogUtils.logToFile(HeadlineAdAdapter.TAG,NativeStringDecoder.decodeString(new byte[]{}, 154));
        if (loadListener.loader.feedAds.get(loadListener.adData.getSlotKey()) != null) {
            TTFeedAd ttFeedAd = loadListener.loader.feedAds.get(loadListener.adData.getSlotKey());
            // ReportHelper turns the Integer from the stored ad's media extra info into the price
            // reported with the loss.
            double price = ReportHelper.randomDelayLong((Integer) loadListener.loader.feedAds.get(loadListener.adData.getSlotKey()).getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 68)));
            ttFeedAd.loss(price, StringDecoder.decode(new byte[]{}, 121), null);
        }
        // Removal runs even when no ad was stored, so the slot entry is cleared after every loss.
        loadListener.loader.feedAds.remove(loadListener.adData.getSlotKey());
    }
}
