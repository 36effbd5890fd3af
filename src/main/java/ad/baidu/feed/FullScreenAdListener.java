/*
 * Handles Baidu full-screen video callbacks for one AdData, using the manager's fullScreenAds
 * cache. Readiness and pricing are settled when the ad loads. Bidding ads report their ECPM level
 * and wait on FullScreenResultCallback. Other ads report their preset price and are readied at
 * once. Closing destroys the ad and starts the next pending request, while skip, playback and
 * video download events are only logged.
 */
package ad.baidu.feed;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ads.baidu.BaiduAdapter;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;

import ad.core.container.AdData;
import app.storage.LogUtils;
import ad.text.codec.impl.core.StringDecoder;

public class FullScreenAdListener implements FullScreenVideoAd.FullScreenVideoAdListener {

    public final FullScreenAdManager manager;
    public final AdData adData;

    public FullScreenAdListener(FullScreenAdManager fullScreenAdManager, AdData ad) {
        this.manager = fullScreenAdManager;
        this.adData = ad;
    }

    /**
     * 广告被关闭
     */
    @Override
    public void onAdClose(float percent) {
        LogUtils.logDebug(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 94));
        // onClosed runs before destroy, so close handling still sees a live ad.
        adData.onClosed();
        adData.destroy();
        // Starts the oldest queued request. If currentAd still has status 5, loadAd re-appends
        // that non-bidding ad before remove(0) drops the front copy.
        if (manager.pendingAds.size() > 0) {
            manager.loadAd(manager.pendingAds.get(0));
            manager.pendingAds.remove(0);
        }
    }

    /**
     * 广告加载失败
     */
    @Override
    public void onAdFailed(String errorMessage) {
        LogUtils.logDebug(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 105) + errorMessage);
        // A failed load removes its cached object, so later lookups by this id find nothing.
        manager.fullScreenAds.remove(adData.getId());
        adData.notifyFailed("", errorMessage);
    }

    @Override
    public void onAdClick() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 201));
        adData.notifyClick();
    }

    /**
     * 广告加载完成
     */
    @Override
    public void onAdLoaded() {
        LogUtils.logDebug(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 149));
        adData.markLoaded();

        if (adData.isBidding()) {            //如果是竞价请求
            FullScreenVideoAd fullScreenVideoAd = manager.fullScreenAds.get(adData.getId());
            // Installed before the price check, so it exists even when the ad is failed for
            // lacking a price.
            adData.setBiddingCallback(new FullScreenResultCallback(this));

            if (fullScreenVideoAd != null
                    && !TextUtils.isEmpty(fullScreenVideoAd.getECPMLevel())) {  //返回了价格时上报并参与竞价
                // The level is parsed as an integer, e.g. "12" gives 12 for both the price event
                // and reportEcpm. A non-numeric level throws NumberFormatException.
                int priceNum = Integer.parseInt(fullScreenVideoAd.getECPMLevel());
                Inspent.tjEvent(adData, "" + priceNum);
                adData.reportEcpm(priceNum);
            } else {
                adData.notifyFailed("", StringDecoder.decode(new byte[]{}, 20));
            }
        } else {
            // Non-bidding ads report the price already held by the AdData.
            Inspent.tjEvent(adData, "" + adData.getPrice());
            adData.notifyReady();
        }
    }

    /**
     * 广告已经播放
     */
    @Override
    public void onAdShow() {
        // Exposure is marked before the show event is logged and reported.
        adData.markExposed();
        LogUtils.logDebug(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 133));
        Inspent.tjShowEvent(adData);
    }

    /**
     * 广告被用户跳过
     */
    @Override
    public void onAdSkip(float percent) {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 69));
    }

    /**
     * 视频下载失败
     */
    @Override
    public void onVideoDownloadFailed() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 166));
    }

    /**
     * 视频下载成功
     */
    @Override
    public void onVideoDownloadSuccess() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 189));
    }

    /**
     * 广告播放完成
     */
    @Override
    public void playCompletion() {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 215));
    }
}
