/*
 * Receives feed-ad load results for one slot and turns them into slot callbacks and cache entries.
 * An SDK error or an empty result is passed to the slot as a load error. Otherwise only the first
 * ad is used, and its first image is downloaded before success is reported. When the image
 * arrives, the slot gets an optional extra value and a tracking event, then onLoadSuccess, and the
 * ad and its bitmap are stored in the shared AdCache under the slot's key. A failed image download
 * is reported as a load error and nothing is cached.
 */
package ad.feed.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;

import ad.core.container.AdData;
import analytics.reporting.AdManager;
import app.image.cache.ImageLoader;
import app.storage.LogUtils;
import ad.text.codec.strings.decoder.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import java.util.List;

public class FeedAdListener implements TTAdNative.FeedAdListener {

    public final AdCache feedCache;
    public final AdData slot;

    public FeedAdListener(AdCache cache, AdData slot) {
        this.feedCache = cache;
        this.slot = slot;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.debug(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 188) + msg);
        // The SDK's numeric code reaches the slot as text, so a code of 20001 is passed as
        // "20001".
        slot.onLoadError(String.valueOf(code), msg);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // The response is signalled before the list is checked, so an empty list still counts as a
        // response and is then followed by a load error.
        slot.onLoadResponse();
        if (list.isEmpty() || list.get(0) == null) {
            LogUtils.debug(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 33));
            slot.onLoadError("", StringDecoder.decode(new byte[]{}, 30));
        } else {
            LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 215));
            // Any further ads in the list are ignored; only this first one is shown and cached.
            TTNativeAd nativeAd = list.get(0);
            // A missing image list, an empty list or a null first URL stops the load here, because
            // there is no image to download.
            if (nativeAd.getImageList() == null || nativeAd.getImageList().size() <= 0 || ((TTImage) nativeAd.getImageList().get(0)).getImageUrl() == null) {
                slot.onLoadError("", NativeStringDecoder.decodeString(new byte[]{}, 225));
            } else {
                //加载广告图片
                ImageLoader.getInstance().loadImage(AdManager.getInstance().getApplication(), ((TTImage) nativeAd.getImageList().get(0)).getImageUrl(), new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (nativeAd != null && nativeAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) nativeAd.getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 49)))) {
                            slot.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 62), (String) nativeAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 208)));
                        }
                        if (slot.useMediaExtraId()) {
                            // When the extra info map is absent, string concatenation turns null
                            // into the text "null", so the event still gets a non-null label.
                            Inspent.tjEvent(slot, (nativeAd.getMediaExtraInfo() == null ? null : nativeAd.getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 206))) + "");
                        } else {
                            Inspent.tjEvent(slot, slot.getEventId() + "");
                        }

                        slot.onLoadSuccess();
                        // Both entries are written only after onLoadSuccess returns. A second load
                        // for the same key replaces both the ad and the bitmap.
                        feedCache.nativeAds.put(slot.getKey(), nativeAd);
                        feedCache.bitmaps.put(slot.getKey(), bitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String error) {
                        LogUtils.debug(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 190));
                        slot.onLoadError("", StringDecoder.decode(new byte[]{}, 190));
                    }
                });
            }
        }
    }
}
