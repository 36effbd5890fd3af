/*
 * Settles the auction for a bidding ad loaded through AdLoadListener. A win only marks the AdData
 * ready. A loss looks up the ad in the loader's adCache by the AdData key, reports the loss with a
 * value passed through ReportHelper.randomDelayLong, and then drops the entry whether or not it
 * was found.
 */
package ad.feed.loader;

import com.Oo.oo.OOoO.NativeStringDecoder;

import ad.core.container.AdData;
import app.ad.box.util.ReportHelper;

/**
 * 竞价回调处理类
 * 处理广告竞价成功和失败的情况
 */
public class BiddingCallback implements AdData.BiddingCallback {
    // 广告加载监听器
    public final AdLoadListener adListener;

    /**
     * 构造函数
     * 
     * @param adListener 广告加载监听器
     */
    public BiddingCallback(AdLoadListener adListener) {
        this.adListener = adListener;
    }

    /**
     * 竞价成功回调
     * 通知广告已准备好
     */
    @Override
    public void onWin() {
        this.adListener.callback.notifyReady();
    }

    /**
     * 竞价失败回调
     * 上报竞价损失并从缓存中移除广告
     */
    @Override
    public void onFail() {
        // 如果缓存中有该广告，记录损失
        if (this.adListener.loader.adCache.get(this.adListener.callback.getKey()) != null) {
            // The price is read from the cached ad's media extra info and must be an Integer,
            // because of the cast.
            this.adListener.loader.adCache.get(this.adListener.callback.getKey()).loss((double) ReportHelper.randomDelayLong((Integer) this.adListener.loader.adCache.get(this.adListener.callback.getKey()).getMediaExtraInfo().get(NativeStringDecoder.decode(new byte[]{}, 163))), NativeStringDecoder.decode(new byte[]{}, 241), null);
        }
        // 从缓存中移除广告
        this.adListener.loader.adCache.remove(this.adListener.callback.getKey());
    }
}
