/*
 * Handles splash load and render results for one AdData request made by SplashAdManager. After a
 * render succeeds, the SDK ad is stored in the manager's splashAds under the ad's appKey and an
 * event is reported. A non-bidding ad is then completed at once. A bidding ad instead records its
 * bid price and waits for a SplashWinFailCallback decision. Load and render failures go to
 * AdData.onLoadError.
 */
package ad.feed.loader;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import ad.core.container.AdData;
import app.storage.LogUtils;
import ad.text.codec.bytes.strings.StringDecoder;

public class SplashAdListener implements TTAdNative.CSJSplashAdListener {
    public final SplashAdManager adManager;
    public final AdData adData;

    public SplashAdListener(SplashAdManager adManager, AdData adData) {
        this.adManager = adManager;
        this.adData = adData;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        LogUtils.logToFile(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 196) + adData.appKey());
        // Stored under appKey first, so SplashWinFailCallback.onFail can later find this ad by the
        // same key to report a loss.
        adManager.splashAds.put(adData.appKey(), csjSplashAd);
        if (csjSplashAd.getMediaExtraInfo() != null) {
            // The extra is copied only when the media info map exists and the checked entry is a
            // non-empty string.
            if (!TextUtils.isEmpty((String) (csjSplashAd.getMediaExtraInfo().get(NativeStringDecoder.decode(new byte[]{}, 207))))) {
                adData.setExtra(StringDecoder.decode(new byte[]{}, 31), (String) (csjSplashAd.getMediaExtraInfo().get(NativeStringDecoder.decode(new byte[]{}, 24))));
            }
        }
        adData.markRendered();
        // For bidding ads a media-info value is reported; if the map is null, null + "" gives the
        // text "null". Other ads report the ad key.
        Inspent.tjEvent(adData, adData.isBidding() ? (csjSplashAd.getMediaExtraInfo() == null ? null : csjSplashAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 22))) + "" : adData.getAdKey() + "");
        if (adData.isBidding()) {
            // The win/fail callback is attached before the price is set, so it is in place for
            // whatever decision follows.
            adData.setBiddingCallback(new SplashWinFailCallback(this));
            if (csjSplashAd.getMediaExtraInfo() != null && csjSplashAd.getMediaExtraInfo().get(NativeStringDecoder.decode(new byte[]{}, 47)) != null) {
                // The entry is cast to Integer. A bidding ad with no such entry becomes a load
                // error instead of getting a price.
                adData.setBidPrice((Integer) csjSplashAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 219)));
            } else {
                adData.onLoadError("", NativeStringDecoder.decode(new byte[]{}, 101));
            }
        } else {
            adData.completeSplash();
            LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 181) + adData.appKey());
        }

    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 66) + csjAdError.getCode() + StringDecoder.decode(new byte[]{}, 95) + csjAdError.getMsg());
        // The numeric code is passed as a string; render failures below pass an empty code
        // instead.
        adData.onLoadError(String.valueOf(csjAdError.getCode()), csjAdError.getMsg());
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        adData.onLoadError("", StringDecoder.decode(new byte[]{}, 9));
    }
}
