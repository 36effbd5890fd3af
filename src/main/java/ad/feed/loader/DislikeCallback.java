/*
 * Handles the dislike dialog for an ad kept in a NativeAdViewCache. Picking a reason releases the
 * ad tied to the given AdData and then logs the chosen reason text. Cancelling only writes a log
 * line, and showing the dialog does nothing.
 */
package ad.feed.loader;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import app.storage.LogUtils;
import ad.core.container.AdData;
import ad.util.log.format.LogHelper;
import ad.util.text.codec.impl.StringDecoder;

/**
 * 不喜欢回调处理类
 * 处理用户选择"不喜欢"广告时的回调
 */
public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    // 广告视图缓存
    public final NativeAdViewCache adHolder;
    // 加载回调
    public final AdData loadCallback;

    /**
     * 构造函数
     * 
     * @param adHolder 广告视图缓存
     * @param showCallback 加载回调
     */
    public DislikeCallback(NativeAdViewCache adHolder, AdData showCallback) {
        this.adHolder = adHolder;
        // The constructor argument named showCallback is stored as loadCallback; it is the AdData
        // whose ad gets released.
        this.loadCallback = showCallback;
    }

    /**
     * 选择不喜欢原因时的回调
     * 释放广告资源
     * 
     * @param i 选择的原因索引
     * @param value 选择的原因描述
     * @param b 是否为自定义输入
     */
    @Override
    public void onSelected(int i, String value, boolean b) {
        // The release comes first, so the ad is freed even if the logging after it fails.
        adHolder.releaseAd(loadCallback);
        String tag = HeadlineAdAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        LogHelper.logDecoded(new byte[]{}, 237, builder, value, tag);
    }

    /**
     * 取消选择不喜欢原因时的回调
     */
    @Override
    public void onCancel() {
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 119));
    }

    /**
     * 显示不喜欢界面时的回调
     */
    @Override
    public void onShow() {

    }
}
