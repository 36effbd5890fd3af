/*
 * Receives the SDK's reward-video load callbacks for one request and passes them on to the AdData
 * it was built with. When an ad loads, it is stored in the loader's adCache under the AdData key
 * and given a RewardInteractionListener for playback events. When the ad is cached, a bidding
 * request registers a BiddingCallback and sets a price, while a non-bidding request is reported
 * ready at once. BiddingCallback later reads the same adCache entry, so the entry put on load is
 * the one it settles.
 */
package ad.feed.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import app.storage.LogUtils;
import ad.core.container.AdData;
import ad.util.text.codec.impl.StringDecoder;

/**
 * 广告加载监听器
 * 处理广告加载过程中的各种回调
 */
public class AdLoadListener implements TTAdNative.RewardVideoAdListener {

    // 激励视频加载器
    public final RewardVideoLoader loader;
    // 广告数据回调
    public final AdData callback;

    /**
     * 构造函数
     * 
     * @param loader 激励视频加载器
     * @param callback 广告数据回调
     */
    public AdLoadListener(RewardVideoLoader loader, AdData callback) {
        // The loader is kept for its shared adCache; the callback is the AdData that every outcome
        // of this one request is reported to.
        this.loader = loader;
        this.callback = callback;
    }

    /**
     * 广告加载错误回调
     * 
     * @param code 错误码
     * @param message 错误信息
     */
    @Override
    public void onError(int code, String message) {
        LogUtils.trace(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 60) + message);
        // The numeric SDK code is passed on as text, so for example -1 becomes "-1".
        callback.reportError(String.valueOf(code), message);
    }

    /**
     * 广告缓存完成回调
     */
    @Override
    public void onRewardVideoCached() {
    }

    /**
     * 广告缓存完成回调
     * 
     * @param ad 穿山甲激励视频广告对象
     */
    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 196));
        
        // 处理竞价广告
        if (callback.isBidding()) {
          // The bidding callback is registered before the price check, so it stays set even when
          // the check below fails and an error is reported.
          callback.setBiddingCallback(new BiddingCallback(AdLoadListener.this));
            // A null extra-info map and a missing entry are both treated as failure: an error with
            // an empty code is reported and no price is set.
            if (ad.getMediaExtraInfo() == null || ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 159)) == null) {
                callback.reportError("", StringDecoder.decode(new byte[]{}, 66));
                return;
            }
            // The cast needs the stored value to be an Integer; any other number type throws
            // ClassCastException here.
            callback.setPrice((Integer) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 184)));
        } else {
            // Without bidding there is no auction to wait for, so the ad counts as ready as soon
            // as it is cached.
            callback.notifyReady();
        }
    }

    /**
     * 广告加载回调
     * 
     * @param ad 穿山甲激励视频广告对象
     */
    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 79) + callback.getAdKey());
        
        // 处理媒体额外信息
        if (ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 101)))) {
            // The value is copied into the AdData extras only when it is a non-empty string.
            callback.putExtra(NativeStringDecoder.decode(new byte[]{}, 82), (String) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 81)));
        }

        // 标记广告已加载
        callback.markLoaded();

        // 上报统计事件
        Inspent.tjEvent(callback, (callback.isBidding() ? (ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 206))) : callback.getPrice()) + "");

        // 将广告对象添加到缓存中
        loader.adCache.put(callback.getKey(), ad);

        // 设置视频互动监听器
        ad.setRewardPlayAgainInteractionListener(new RewardInteractionListener(this));
    }
}
