/*
 * Builds and sends rewarded-video requests to the SDK and keeps the loaded ads in adCache, keyed
 * by the AdData key. The first request of an instance is deferred by two seconds after recording
 * the screen size, which later requests reuse as the accepted image size. A JSON bidding config in
 * the AdData extras can add a prime slot ID and a load sequence number; for bidding requests, a
 * retry limit makes most retries skip these. Every request ends with an AdLoadListener that
 * carries the results back.
 */
package ad.feed.loader;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.jalnerex.device.DeviceInfo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import app.storage.LogUtils;
import app.storage.ScreenSize;
import app.config.remote.NoticeManager;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import ad.util.text.codec.impl.StringDecoder;

/**
 * 穿山甲激励视频广告加载器
 * 负责激励视频广告的请求和缓存管理
 */
public class RewardVideoLoader extends AdBase {
    // 广告加载状态标志
    public boolean loaded = false;
    // 广告缓存对象，存储初步等待的广告对象
    public final SparseArray<TTRewardVideoAd> adCache = new SparseArray<>();
    // 请求计数器，用于重试逻辑
    public int requestCount = 0;
    // 图像宽度
    public int imageWidth;
    // 图像高度
    public int imageHeight;
    // 重试次数
    public int retryCount = 0;
    // 主要广告位ID
    public String primeRit;

    /**
     * 加载激励视频广告
     * @param adData 广告数据
     */
    public void loadAd(final AdData adData) {
        requestCount++; // 请求次数累加
        // requestCount is never reset, so only the very first call of this instance takes this
        // deferred path; every later call sends its request at once.
        if (requestCount == 1) {
            // 获取屏幕尺寸
            ScreenSize screenSize = app.storage.DeviceInfo.getScreenSize(AdManager2.getInstance().getApplication());
            imageWidth = screenSize.getWidth();
            imageHeight = screenSize.getHeight();
            // 延迟2秒再次尝试下载
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd(adData);
                }
            }, 2000);
            return;
        }

        // 根据配置状态设置视频方向
        int adOri = NoticeManager.getConfigStore().getOrientation() == 0 ? 2 : 1;

        // 准备媒体附加信息
        JSONObject mediaExtra = new JSONObject();
        try {
            mediaExtra.put(StringDecoder.decode(new byte[]{}, 53), adData.getRequestId());
            mediaExtra.put(StringDecoder.decode(new byte[]{}, 231), adData.getSlotName());
        } catch (JSONException e) {
            // A failed put only prints the stack trace, so the request still goes out with partial
            // extra info.
            e.printStackTrace();
        }
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 116) + mediaExtra.toString());

        // 创建广告位请求
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adData.getCodeId())  // 广告位ID
                .setSupportDeepLink(true)       // 支持深度链接
                .setExpressViewAcceptedSize(500, 500)  // 设置模板渲染宽高
                .setImageAcceptedSize(imageWidth, imageHeight)  // 设置宽高
                .setUserID(DeviceInfo.getPersistedDeviceId())   // 用户ID
                .setMediaExtra(mediaExtra.toString())           // 媒体附加信息
                .setOrientation(adOri)           // 视频方向
                .setAdLoadType(TTAdLoadType.PRELOAD);  // 设置广告加载类型为预加载
        
        String bidding = adData.getExtra(NativeStringDecoder.decode(new byte[]{}, 63));
        if (!TextUtils.isEmpty(bidding)) {
            try {
                JSONObject o = new JSONObject(bidding);
                // The type key is required: if it is missing, getInt throws, the outer catch skips
                // all bidding options, and the request is sent without them.
                int type = o.getInt(StringDecoder.decode(new byte[]{}, 195));
                int limit = 0;
                try{
                    // The limit is optional and stays 0 when it is absent; a limit of 0 turns off
                    // retry counting.
                    limit =o.getInt(NativeStringDecoder.decode(new byte[]{}, 76));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                if(type == 1){
                    if(primeRit == null){
                        // The first code ID seen is kept as the prime slot for the life of this
                        // instance, even if later requests use other code IDs.
                        primeRit = adData.getCodeId();
                    }
                    boolean mustLoadSurplus = true;
                    if(limit!=0 && adData.isBidding()){
                        int retryNum = retryCount+1;
                        // Example with limit 3: retryCount goes 0 to 1, then to 2, and those
                        // requests skip the extras; on the third request retryNum is 3, which is
                        // not below 3, so the extras are applied and the count goes back to 0.
                        if(retryNum<limit){
                            // 竞价重试未达上限，仅累加次数
                            retryCount = retryNum;
                            mustLoadSurplus = false;
                        }
                    }
                    if(mustLoadSurplus){
                        if(adData.isBidding()){
                            LogUtils.log(HeadlineAdAdapter.TAG,adData.getSlotName()+StringDecoder.decode(new byte[]{}, 133)+limit);
                        }
                        builder.setPrimeRit(primeRit);
                        // A missing or non-numeric sequence extra throws NumberFormatException.
                        // The outer catch then leaves the prime slot already set, with no sequence
                        // number and retryCount not reset.
                        int adloadSeqnum = Integer.valueOf(adData.getExtra(StringDecoder.decode(new byte[]{}, 80)));
                        builder.setAdloadSeq(adloadSeqnum);
                        LogUtils.log(HeadlineAdAdapter.TAG,StringDecoder.decode(new byte[]{}, 183)+primeRit+NativeStringDecoder.decode(new byte[]{}, 125)+adData.getExtra(StringDecoder.decode(new byte[]{}, 116)));
                        retryCount = 0;
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // The slot is built with whatever options were applied before any exception.
        AdSlot slot = builder.build();
        // 创建广告加载对象
        TTAdNative ad = TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication());

        // 加载激励视频广告
        ad.loadRewardVideoAd(slot, new AdLoadListener(RewardVideoLoader.this, adData));
    }
}
