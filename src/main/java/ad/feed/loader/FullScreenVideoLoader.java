/*
 * Loads one full-screen video ad from the ad SDK for an AdData request and passes the SDK
 * callbacks back to that request. loadAd sizes the slot from the screen, may apply a prime-rit
 * strategy read from the request's JSON parameter, and hands the slot to a LoadListener. When the
 * ad is cached, the listener stores it in cachedAds under the request id. For bidding requests it
 * submits a price and attaches a BidListener, whose win or loss decides whether the request
 * becomes ready or the cached ad is dropped. The cache must be filled before a bid outcome
 * arrives, because onFail looks the ad up there.
 */
package ad.feed.loader;

import android.text.TextUtils;
import android.util.SparseArray;

import analytics.reporting.AdManager;
import ad.core.container.AdManager2;
import ad.core.container.AdData;
import app.ad.box.util.ReportHelper;
import app.storage.DeviceInfo;
import app.storage.LogUtils;
import app.storage.ScreenSize;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import ad.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import ad.StringDecoder.text.BuilderFactory.StringBuilderHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FullScreenVideoLoader extends AdBase {

    /**
     * Screen width and height from the last loadAd call; they become the slot's accepted image
     * size.
     */
    public int width;
    public int height;
    /**
     * Set from the first code id seen under strategy mode 1, then kept for every later load by
     * this instance, even when a later request's code id differs.
     */
    public String primeRit;
    /**
     * Counts bidding loads skipped since the prime rit was last applied; reset to 0 whenever it is
     * applied.
     */
    public int loadCount;
    /**
     * Loaded ads keyed by request id, shared by all loads of this instance; a new ad with the same
     * id replaces the old entry, and entries are removed here only when a bid is lost.
     */
    public SparseArray<TTFullScreenVideoAd> cachedAds = new SparseArray<>();

    /**
     * 加载全屏视频广告
     */
    public void loadAd(AdData rqData) {
        AdManager.sharedInstance().getTopActivity();
        ScreenSize realDisplaySize = DeviceInfo.getScreenSize(AdManager2.getInstance().getApplication());
        width = realDisplaySize.getWidth();
        height = realDisplaySize.getHeight();
        LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 165) + rqData.getRequestId());
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(rqData.getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(width, height)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID(NativeStringDecoder.decodeString(new byte[]{}, 151))//用户id
                .setMediaExtra(StringDecoder.decode(new byte[]{}, 190)) //附加参数
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(2);//期望视频的播放方向

        // The strategy is JSON. If mode cannot be read it stays 0 and no prime rit is applied; a
        // missing timer stays 0, which applies the prime rit on every load.
        String strategy = rqData.getParam(StringDecoder.decode(new byte[]{}, 171));
        if(!TextUtils.isEmpty(strategy)){
            int mode = 0;
            int timer = 0;

            try {
                JSONObject jsonObject = new JSONObject(strategy);
                mode = jsonObject.getInt(StringDecoder.decode(new byte[]{}, 185));
                try {
                    timer = jsonObject.getInt(StringDecoder.decode(new byte[]{}, 76));
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            if(mode == 1){
                if (primeRit == null){
                    primeRit = rqData.getCodeId();
                }
                // Example with timer 3 on bidding requests: the first two calls raise loadCount to
                // 1 and then 2, and the third sees 2 + 1 >= 3, applies the prime rit and resets to
                // 0, so one load in three carries it. Non-bidding requests apply it every time.
                if(timer == 0 || !rqData.isBidding() || loadCount + 1 >= timer){
                    if(rqData.isBidding()){
                        LogUtils.log(HeadlineAdAdapter.TAG,  rqData.getName() + StringDecoder.decode(new byte[]{}, 150) + timer);
                    }
                    adSlotBuilder.setPrimeRit(primeRit);
                    try {
                        // Integer.valueOf throws NumberFormatException for a missing or
                        // non-numeric parameter, so the load sequence is left unset and loading
                        // continues.
                        adSlotBuilder.setAdloadSeq(Integer.valueOf(rqData.getParam(NativeStringDecoder.decodeString(new byte[]{}, 243))));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    LogUtils.log(HeadlineAdAdapter.TAG,  NativeStringDecoder.decodeString(new byte[]{}, 201) + primeRit + NativeStringDecoder.decodeString(new byte[]{}, 83) + rqData.getParam(NativeStringDecoder.decodeString(new byte[]{}, 15)));
                    loadCount = 0;
                }else {
                    loadCount += 1;
                }
            }
        }

        AdSlot adSlot = adSlotBuilder.build();
        // 获取TTAdManager对象
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // 创建TTAdNative对象
        TTAdNative mTTAdNative = ttAdManager.createAdNative(AdManager2.getInstance().getApplication());

        // 加载全屏视频广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new LoadListener(this, rqData));
    }

    private class LoadListener implements TTAdNative.FullScreenVideoAdListener {
        private final FullScreenVideoLoader loader;
        private final AdData adData;

        LoadListener(FullScreenVideoLoader loader, AdData adData) {
            this.loader = loader;
            this.adData = adData;
        }

        @Override
        public void onError(int code, String msg) {
            // Logs the code and message, then reports the failure to the request with the numeric
            // code turned into text.
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendDecoded(new byte[]{}, 153, builder, code);
            LogUtils.logMessage(HeadlineAdAdapter.TAG, builder.append(StringDecoder.decode(new byte[]{}, 135)).append(msg).toString());
            adData.onLoadFailed(String.valueOf(code), msg);
        }

        @Override
        public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd fullScreenVideoAd) {
            // Copies an SDK extra value into the request only when the extra map exists and the
            // value is a non-empty string.
            if (fullScreenVideoAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) fullScreenVideoAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 166)))) {
                adData.putParam(NativeStringDecoder.decodeString(new byte[]{}, 235), (String) fullScreenVideoAd.getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 159)));
            }
            adData.onLoaded();
            if(adData.isBidding()){
                // String concatenation turns a missing extra map or value into the text "null"
                // instead of throwing.
                Inspent.tjEvent(adData, "" + (fullScreenVideoAd.getMediaExtraInfo() == null ? null : fullScreenVideoAd.getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 140))));
            }else {
                Inspent.tjEvent(adData, "" + adData.getPrice());
            }
        }

        @Override
        public void onFullScreenVideoCached() {

        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
            LogUtils.logMessage(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 227) + (fullScreenVideoAd.getMediaExtraInfo() == null ? null : (Integer) fullScreenVideoAd.getMediaExtraInfo().get (NativeStringDecoder.decodeString(new byte[]{}, 255))));
            // Stored before the bid branch so that BidListener.onFail can find the ad by request
            // id.
            loader.cachedAds.put(adData.getRequestId(), fullScreenVideoAd);
            if(adData.isBidding()){
                // The callback is registered before the price check, so it stays attached even
                // when the request then fails for a missing price; that path returns without
                // removing the cached ad.
                adData.setBiddingCallback(new BidListener(this));
                if(fullScreenVideoAd.getMediaExtraInfo() == null || fullScreenVideoAd.getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 189)) == null) {
                    adData.onLoadFailed("", NativeStringDecoder.decodeString(new byte[]{}, 80));
                    return;
                }
                adData.submitBid((Integer) fullScreenVideoAd.getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 133)));
            }else{
                // Non-bidding ads are ready as soon as they are cached.
                adData.onReady();
            }
        }
    }

    private class BidListener implements AdData.BiddingCallback {
        private final LoadListener loadListener;

        BidListener(LoadListener loadListener) {
            this.loadListener = loadListener;
        }

        @Override
        public void onFail() {
            LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 65));
            // 竞价失败：通知SDK竞败并移除缓存的广告
            if(loadListener.loader.cachedAds.get(loadListener.adData.getRequestId()) != null){
                ((TTFullScreenVideoAd)loadListener.loader.cachedAds.get(loadListener.adData.getRequestId())).loss((double)ReportHelper.randomDelayLong((Integer)loadListener.loader.cachedAds.get(loadListener.adData.getRequestId()).getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 129))), StringDecoder.decode(new byte[]{}, 43), null);
            }
            // Removal runs even when nothing was cached. The loss price passed above comes from
            // ReportHelper.randomDelayLong, applied to a value in the cached ad's extra map.
            loadListener.loader.cachedAds.remove(loadListener.adData.getRequestId());
        }

        @Override
        public void onWin() {
            LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 67));
            // On a win the ad is only marked ready and stays in cachedAds.
            loadListener.adData.onReady();
        }
    }
}
