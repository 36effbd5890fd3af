/*
 * Receives Baidu express interstitial callbacks for one AdData and forwards them to it and to the
 * manager that created it. Loading marks the ad loaded and reports a price event. Caching then
 * either readies a non-bidding ad at once, or, for a bidding ad, reports the cached object's ECPM
 * level and installs an AdResultCallback to receive the outcome. Closing destroys the ad and
 * starts the oldest request queued in the manager's pendingAds, while a load failure drops the
 * cached ad object.
 */
package ad.baidu.feed;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ads.baidu.BaiduAdapter;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.internal.Inspent;

import ad.core.container.AdData;
import app.storage.LogUtils;
import ad.text.format.util.StringBuilderHelper;
import ad.text.codec.impl.core.StringDecoder;

// 百度模板插屏广告加载回调
public class ExpressAdListener implements ExpressInterstitialListener {

    public final ExpressAdManager manager;
    public final AdData adData;

    public ExpressAdListener(ExpressAdManager banner, AdData ad) {
        this.manager = banner;
        this.adData = ad;
    }

    @Override
    public void onADExposed() {
        // Exposure is marked on the AdData before the show event is reported.
        adData.markExposed();
        Inspent.tjShowEvent(adData);
    }

    @Override
    public void onADExposureFailed() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 254));
    }

    @Override
    public void onADLoaded() {
        adData.markLoaded();

        if (adData.isBidding()) {  //如果是竞价请求
            // Bidding ads report the cached object's ECPM level, and an empty level only logs a
            // warning. Parsing and re-joining normalizes the level, e.g. "030" is reported as
            // "30". A non-numeric level throws NumberFormatException.
            if (TextUtils.isEmpty(manager.expressAds.get(adData.getId()).getECPMLevel())) { //如果百度没返回价格，只记录警告
                LogUtils.logWarn(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 169));
            } else {
                Inspent.tjEvent(adData, Integer.parseInt(manager.expressAds.get(adData.getId()).getECPMLevel()) + "");
            }
        } else {
            Inspent.tjEvent(adData, adData.getPrice() + "");
        }
        LogUtils.logDebug(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 177));
    }

    @Override
    public void onAdCacheSuccess() {
        LogUtils.logDebug(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 146) + adData.getId());

        if (adData.isBidding()) {
            ExpressInterstitialAd interstitialAd = manager.expressAds.get(adData.getId());
            // Installed before the price check, so it is in place even when the ad is failed for
            // lacking a price.
            adData.setBiddingCallback(new AdResultCallback(this));
            if (interstitialAd != null
                    && !TextUtils.isEmpty(interstitialAd.getECPMLevel())) {
                int priceNum = Integer.parseInt(interstitialAd.getECPMLevel());
                adData.reportEcpm(priceNum);
            } else {
                adData.notifyFailed("", NativeStringDecoder.decodeString(new byte[]{}, 105));
            }
        } else {
            // Non-bidding ads become ready as soon as caching succeeds, with no bidding callback.
            adData.notifyReady();
        }
    }

    @Override
    public void onAdCacheFailed() {
        LogUtils.logDebug(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 107));
        adData.notifyFailed("", StringDecoder.decode(new byte[]{}, 214));
    }

    @Override
    public void onAdClick() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 4));
        adData.notifyClick();
    }

    @Override
    public void onAdClose() {
        LogUtils.logDebug(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 130));

        adData.onClosed();
        // onClosed runs before destroy, so close handling still sees a live ad.
        adData.destroy();

        // Only one queued request is started per close, taken from the front. Queued ads are never
        // bidding, so if currentAd still has status 5, loadAd appends the same ad again and
        // remove(0) drops the front copy, moving it to the back.
        if (manager.pendingAds.size() > 0) {
            manager.loadAd(manager.pendingAds.get(0));
            manager.pendingAds.remove(0);
        }
    }

    @Override
    public void onAdFailed(int errorCode, String errorMessage) {
        String tag = BaiduAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.logWithMessage(new byte[]{}, 252, builder, errorMessage, tag);
        // Removing the cached object keeps this id out of later lookups. The numeric error code is
        // passed on as a string.
        manager.expressAds.remove(adData.getId());
        adData.notifyFailed("" + errorCode, errorMessage);
    }

    @Override
    public void onLpClosed() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 0));
    }

    @Override
    public void onNoAd(int errorCode, String errorMessage) {
        // Only logged: the AdData is not notified and its cached object stays in expressAds.
        LogUtils.logDebug(BaiduAdapter.TAG, StringBuilderHelper.builderOf(errorCode)
                .append(NativeStringDecoder.decodeString(new byte[]{}, 95)).append(errorMessage).toString());
    }
}
