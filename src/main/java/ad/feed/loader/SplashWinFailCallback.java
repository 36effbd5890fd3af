/*
 * Settles the bidding outcome of a splash ad, reaching the AdData and the manager through the
 * SplashAdListener that created it. A win completes the splash. A loss reports to the SDK through
 * TTClientBidding.loss and drops the ad from splashAds.
 */
package ad.feed.loader;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import ad.core.container.AdData;
import app.ad.box.util.ReportHelper;
import app.storage.LogUtils;
import ad.text.codec.bytes.strings.StringDecoder;

public class SplashWinFailCallback implements AdData.BiddingCallback {
        public final SplashAdListener listener;

        public SplashWinFailCallback(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onWin() {
            // A win leaves the ad in splashAds for later display.
            listener.adData.completeSplash();
            LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 43) + listener.adData.appKey());
        }

        @Override
        public void onFail() {
            // The loss price is ReportHelper.randomDelayLong applied to the Integer media-info
            // value. If no ad is stored, nothing is reported.
            if (listener.adManager.splashAds.get(listener.adData.appKey()) != null) {
                ((TTClientBidding) listener.adManager.splashAds.get(listener.adData.appKey())).loss((double) ReportHelper.randomDelayLong((Integer) listener.adManager.splashAds.get(listener.adData.appKey()).getMediaExtraInfo().get(NativeStringDecoder.decode(new byte[]{}, 1))), NativeStringDecoder.decode(new byte[]{}, 163), null);
            }
            // Runs even when no ad was found; removing a missing SparseArray key has no effect.
            listener.adManager.splashAds.remove(listener.adData.appKey());
        }
    }
