/*
 * Receives express ad load results for ExpressDrawLoader and prepares the first ad for bidding.
 * Errors are logged with the code and forwarded to reportError. On a load, onAdLoaded fires first,
 * the ad is tagged through Inspent.tjEvent, and an extra string may be copied into the callback. A
 * BiddingCallback is installed: a win notifies the callback, and a loss reports to the ad and
 * drops the entry under getKey() from the loader's pendingAds. Finally a value from the media
 * extra info is stored with setPrice, or an error is reported if it is absent.
 */
package ad.feed.loader;

import android.text.TextUtils;

import ad.core.container.AdData;
import app.ad.box.util.ReportHelper;
import app.storage.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import ad.text.format.builder.StringBuilderHelper;
import ad.text.codec.impl.bytes.StringDecoder;

import java.util.List;

public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    /**
     * Owner of pendingAds; the loss path removes this ad's entry from it.
     */
    public final ExpressDrawLoader manager;
    public final AdData adCallback;

    public ExpressLoadListener(ExpressDrawLoader manager, AdData adCallback) {
        this.manager = manager;
        this.adCallback = adCallback;
    }

    @Override
    public void onError(int code, String message) {
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 27, builder, code);
        LogUtils.log(HeadlineAdAdapter.TAG, builder.append(NativeStringDecoder.decode(new byte[]{}, 218)).append(message).toString());
        adCallback.reportError(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // onAdLoaded fires before the size check, so an empty list yields onAdLoaded followed by
        // reportError with an empty code.
        adCallback.onAdLoaded();
        if (ads.size() == 0) {
            adCallback.reportError("", StringDecoder.decode(new byte[]{}, 241));
            return;
        }
        TTNativeExpressAd expressAd = ads.get(0);
        // Bidding ads are tagged with a value from the media extra info and other ads with the ad
        // id; a null map becomes the string "null" through concatenation.
        if (adCallback.isBidding()) {
            Inspent.tjEvent(adCallback, (expressAd.getMediaExtraInfo() == null ? null : expressAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 188))) + "");
        } else {
            Inspent.tjEvent(adCallback, adCallback.getAdId() + "");
        }
        if (expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 182)))) {
            String adm = (String) expressAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 250));
            adCallback.putExtra(NativeStringDecoder.decode(new byte[]{}, 218), adm);
        }
        TTNativeExpressAd ad = ads.get(0);

        // Bidding outcome: notify a win, or report the loss price and drop the pending ad
        adCallback.setBiddingCallback(new AdData.BiddingCallback() {
            @Override
            public void onWin() {
                LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 247));
                adCallback.notifyWin();
            }

            @Override
            public void onFail() {
                LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 29));
                // The loss value comes from an integer media extra entry passed through
                // ReportHelper.randomDelayLong and widened to double.
                ad.loss((double) ReportHelper.randomDelayLong((Integer) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 92))), StringDecoder.decode(new byte[]{}, 0), null);
                manager.pendingAds.remove(adCallback.getKey());
            }
        });

        Object priceobj = ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(NativeStringDecoder.decode(new byte[]{}, 18));
        // When this entry is missing, the ad gets no price, although the bidding callback is
        // already installed.
        if (priceobj == null) {
            adCallback.reportError("", NativeStringDecoder.decode(new byte[]{}, 140));
            return;
        }
        // The entry is cast to Integer, so a value of another type would throw ClassCastException
        // here.
        adCallback.setPrice((Integer) ad.getMediaExtraInfo().get(NativeStringDecoder.decode(new byte[]{}, 238)));
        // In bidding mode this is the second tjEvent for the same load, this time with the ad id.
        Inspent.tjEvent(adCallback, adCallback.getAdId() + "");
    }
}
