package ad.feed.loader;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import app.storage.LogUtils;
import ad.util.text.codec.impl.StringDecoder;

/**
 * 激励视频互动监听器
 * 处理广告展示、点击、奖励等事件
 */
public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    // 广告加载监听器
    public final AdLoadListener adListener;

    /**
     * 构造函数
     * 
     * @param adListener 广告加载监听器
     */
    public RewardInteractionListener(AdLoadListener adListener) {
        this.adListener = adListener;
    }

    /**
     * 广告展示回调
     * 通知广告已展示
     */
    @Override
    public void onAdShow() {
        LogUtils.trace(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 13));
        adListener.callback.notifyShown();
    }

    /**
     * 广告视频栏点击回调
     * 通知广告被点击
     */
    @Override
    public void onAdVideoBarClick() {
        LogUtils.trace(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 203));
        adListener.callback.notifyClicked();
    }

    /**
     * 广告关闭回调
     */
    @Override
    public void onAdClose() {

    }

    /**
     * 视频播放完成回调
     * 标记用户已获得奖励
     */
    @Override
    public void onVideoComplete() {
        LogUtils.trace(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 112));
        adListener.callback.setRewarded(true);
    }

    /**
     * 视频播放错误回调
     */
    @Override
    public void onVideoError() {

    }

    /**
     * 奖励验证回调
     * 
     * @param rewardVerify 是否验证通过
     * @param rewardAmount 奖励数量
     * @param rewardName 奖励名称
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        LogUtils.trace(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 32));
        // 如果验证通过，标记用户已获得奖励
        if (rewardVerify) {
            adListener.callback.setRewarded(true);
        }
    }

    /**
     * 奖励到达回调
     * 
     * @param b 是否到达
     * @param i 奖励类型
     * @param bundle 奖励信息
     */
    @Override
    public void onRewardArrived(boolean b, int i, Bundle bundle) {

    }

    /**
     * 视频跳过回调
     */
    @Override
    public void onSkippedVideo() {

    }
}
