/*
 * Drives one splash ad through its lifecycle by forwarding the SDK's load, show, click, fail and
 * close callbacks to two AdData fields. adItem is the pending request, and adCallback receives the
 * display events. When an ad loads, a bidding request reads the eCPM of the cached SplashAd and
 * waits for the auction. A non-bidding request shows at once. Dismiss, skip and landing-page close
 * each notify adCallback and then call destroyAd, which tears down splashAd and its container on
 * the main thread.
 */
package ad.baidu.feed;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ads.baidu.BaiduAdapter;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.baidu.mobads.sdk.internal.Inspent;

import java.lang.ref.SoftReference;

import ad.core.container.AdData;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import app.toast.AdViewRemover;
import ad.crypt.strings.decode.impl.StringDecoder;

public class SplashAdManager extends BiddingUtils {

    public AdData adItem = null;
    /**
     * Ads keyed by AdData.getAdId(). The map is read when a bidding ad loads and cleared for an id
     * when that ad fails.
     */
    public SparseArray<SplashAd> cachedAds = new SparseArray<>();
    public AdData adCallback;
    public SplashAd splashAd;
    /**
     * An empty SoftReference yields null, so destroyAd does nothing until a container is assigned.
     */
    public ViewGroup container = new SoftReference<ViewGroup>(null).get();

    public SplashInteractionListener interactionListener = new SplashInteractionListener() {

        @Override
        public void onADLoaded() {
            // A load event that arrives with no pending request is ignored.
            if (adItem != null) {
                LogUtils.log(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 0x38));
                adItem.markLoaded();
                if (adItem.isBidding()) {
                    // Looked up by the request's id. It can be null when nothing was cached under
                    // that id, which leads to the failure branch below.
                    SplashAd splashAd = cachedAds.get(adItem.getAdId());
                    // Showing waits for the auction result. A win shows the ad, and a loss hands
                    // the cache and the request to clearExpired.
                    adItem.setBiddingCallback(new AdData.BiddingCallback() {
                        @Override
                        public void onWin() {
                            adItem.show();
                        }

                        @Override
                        public void onFail() {
                            clearExpired(cachedAds, adItem);
                        }
                    });
                    // The SDK reports eCPM as a string. For example, "150" becomes 150, which is
                    // reported and set as the bid, while an empty value fails the request instead.
                    // A non-numeric value would make parseInt throw NumberFormatException.
                    if (splashAd != null && !TextUtils.isEmpty(splashAd.getECPMLevel())) {
                        int ecpm = Integer.parseInt(splashAd.getECPMLevel());
                        Inspent.tjEvent(adItem, "" + ecpm);
                        adItem.setEcpm(ecpm);
                    } else {
                        adItem.notifyFailed("", NativeStringDecoder.decodeString(new byte[]{}, 0x1C));
                    }
                } else {
                    // A non-bidding request reports the eCPM it already carries and shows without
                    // an auction.
                    Inspent.tjEvent(adItem, "" + adItem.getEcpm());
                    adItem.show();
                }
            }
        }

        @Override
        public void onAdPresent() {
            LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 0xF2));
            adCallback.onPresent();
            Inspent.tjShowEvent(adCallback);
        }

        @Override
        public void onAdClick() {
            LogUtils.log(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 0xCA));
            if (adCallback != null) {
                adCallback.onClick();
            }
        }

        @Override
        public void onAdDismissed() {
            LogUtils.log(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 0x98));
            if (adCallback != null) {
                adCallback.onClosed();
            }
            // Dismiss, skip and landing-page close all end here, after adCallback has been told
            // the ad closed.
            destroyAd();
        }

        @Override
        public void onAdExposed() {
            if (adCallback != null) {
                adCallback.onExposed();
            }
        }

        @Override
        public void onAdFailed(String message) {
            LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 0xC6) + message);
            if (adItem != null) {
                // Drops the failed ad so a later bidding lookup for the same id finds nothing, and
                // then reports the failure with the SDK's message.
                cachedAds.remove(adItem.getAdId());
                adItem.reportFailure(StringDecoder.decodeString(new byte[]{}, 0x33),
                        StringDecoder.decodeString(new byte[]{}, 0xE1),
                        StringDecoder.decodeString(new byte[]{}, 0x64), message);
            }
        }

        @Override
        public void onAdCacheSuccess() {//物料缓存成功
            LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 0x61));
        }

        @Override
        public void onAdCacheFailed() {//物料缓存失败
            LogUtils.log(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 0x73));
        }

        @Override
        public void onAdSkip() {
            LogUtils.log(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 0x22));
            if (adCallback != null) {
                adCallback.onClosed();
            }
            destroyAd();
        }

        @Override
        public void onLpClosed() {//落地页关闭回调
            LogUtils.log(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 0x9A));
            if (adCallback != null) {
                adCallback.onClosed();
            }
            destroyAd();
        }
    };

    // Releases the splash ad and removes its container on the main thread.
    public void destroyAd() {
        // Posted to the main thread because destroying the ad and removing its view both touch the
        // UI.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (container != null) {
                    // Clearing splashAd after destroy means a second close event, such as a
                    // dismiss followed by a landing-page close, skips destroying it again.
                    if (splashAd != null) {
                        splashAd.destroy();
                        splashAd = null;
                    }
                    AdViewRemover.removeView(container);
                }
            }
        });
    }
}
