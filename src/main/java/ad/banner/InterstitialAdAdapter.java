/*
 * Adapts a full-screen interstitial ad from the SDK's UnifiedInterstitialAD to the app's AdData
 * lifecycle. loadAd builds one SDK instance per request and stores it under the AdData key, so
 * that later SDK callbacks and showAd can find it. Those callbacks carry the request through
 * received, cached, ready (or a bid for bidding slots), opened, exposure and closed, and report
 * each step to AdData and EventReporter. showAd must come after readiness, and it takes the stored
 * instance out of the map whether or not the show succeeds.
 */
package ad.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.common.strings.StringDecoder;
import app.common.text.StringBuilderHelper;
import app.storage.LogUtils;

public class InterstitialAdAdapter extends AdContext {
    /**
     * SDK instances keyed by AdData.getKey(). An entry is added when loading starts and removed on
     * onNoAD or by showAd, so at most one instance is held per key.
     */
    private final SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();
    /**
     * Per-key flag that onVideoCached sets to false, onADOpened sets to true, and onADClosed reads
     * and deletes. A key that is absent reads as false, so a close with no prior open never
     * triggers onDismissed.
     */
    private final SparseBooleanArray shownFlags = new SparseBooleanArray();
    
    @Override
    public void loadAd(final AdData adData) {
        // Logs the position id together with whether the host has no current activity, before the
        // early return below can skip the load.
        LogUtils.logToFile(StringDecoder.decode(new byte[] {}, 215), NativeStringDecoder.decodeString(new byte[] {}, 177) +  adData.getPosId() + (AdManager2.getInstance().getCurrentActivity() == null));
        
        final Activity context = AdManager2.getInstance().getCurrentActivity();
        // With no usable activity the method returns without calling onLoadFailed, so the caller
        // receives no callback at all for this request.
        if (context == null || context.isFinishing() || context.isDestroyed()){
            return;
        }
        
        // The listener captures adData, so every callback below reports to the request that
        // started this load.
        UnifiedInterstitialAD adSdk = new UnifiedInterstitialAD(context, adData.getPosId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                adData.onReceived();
                // Callbacks fetch the instance from the map rather than from the local variable,
                // so they depend on the put that follows construction having run.
                UnifiedInterstitialAD adSdkItem = ads.get(adData.getKey());
                // The extra value is copied into AdData only when the SDK's extra-info map exists
                // and holds a non-empty string under that key.
                if (adSdkItem != null && adSdkItem.getExtraInfo() != null && !TextUtils.isEmpty((String) adSdkItem.getExtraInfo().get(StringDecoder.decode(new byte[] {}, 229)))) {
                    adData.putExtra(NativeStringDecoder.decodeString(new byte[] {}, 189), (String) adSdkItem.getExtraInfo().get(StringDecoder.decode(new byte[] {}, 69)));
                }
                if (adSdkItem != null) {
                    String adData1 = adSdkItem.getApkInfoUrl();
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[] {}, 149), StringBuilderHelper.decodeAndAppend(new byte[] {}, 56, new StringBuilder(), adData1));
                    // Bidding slots report the SDK's eCPM and others report the configured price.
                    // For example, an eCPM of 120 is sent as the string "120".
                    EventReporter.reportAdReceived(adData, adData1, (adData.isBidding() ? adSdkItem.getECPM() : adData.getPrice()) + "");
                }
                // Non-video ads get no onVideoCached, so they are ready right away
                if (adSdkItem!=null && adSdkItem.getAdPatternType() != 2) {
                    onVideoCached();
                }
            }
            
            @Override
            public void onVideoCached() {
                // Resets the shown flag for each newly cached ad, so a stale true from an earlier
                // show of the same key is overwritten.
                shownFlags.put(adData.getKey(), false);
                UnifiedInterstitialAD adSdkItem = ads.get(adData.getKey());
                if (adData.isBidding()) {
                    if (adSdkItem == null) {
                        // Bidding needs the stored instance to read an eCPM, so a missing entry
                        // ends the load as a failure with an empty code.
                        adData.onLoadFailed("", NativeStringDecoder.decodeString(new byte[] {}, 154));
                    } else {
                        // Reads the eCPM once, and the same value is later submitted as the bid.
                        final int ecpm = adSdkItem.getECPM();
                        // The callback is registered before submitBid, so the win or loss outcome
                        // has a handler when the bid is settled.
                        adData.setBiddingCallback(new AdData.BiddingCallback() {
                            @Override
                            public void onWin() {
                                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[] {}, 171),NativeStringDecoder.decodeString(new byte[] {}, 233));
                                // Only a won bid makes the ad ready, so a bidding ad never becomes
                                // showable without winning.
                                adData.onAdReady();
                            }
                            
                            @Override
                            public void onFail() {
                                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[] {}, 103), StringDecoder.decode(new byte[] {}, 41));
                                // A lost bid reports a loss against the stored instances for this
                                // request.
                                reportLoss(ads, adData);
                            }
                        });
                        // -1 means the SDK returned no eCPM
                        if (ecpm != -1) {
                            adData.submitBid(ecpm);
                        } else {
                            adData.onLoadFailed("", NativeStringDecoder.decodeString(new byte[] {}, 56));
                        }
                    }
                } else {
                    // Non-bidding ads become ready as soon as they are cached, with no auction
                    // step.
                    adData.onAdReady();
                }
            }
            
            @Override
            public void onNoAD(AdError adError) {
                LogUtils.logToFile(StringDecoder.decode(new byte[] {}, 24),NativeStringDecoder.decodeString(new byte[] {}, 8) + adError.getErrorCode() + NativeStringDecoder.decodeString(new byte[] {}, 184) + adError.getErrorMsg());
                // The SDK error code is passed as a string, for example code 5004 becomes "5004",
                // and the instance is then dropped so that a later showAd fails instead of
                // showing.
                adData.onLoadFailed(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                ads.remove(adData.getKey());
            }
            
            @Override
            public void onADOpened() {
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[] {}, 98), StringBuilderHelper.appendAdInfo(adData, new StringBuilder().append(NativeStringDecoder.decodeString(new byte[] {}, 65))));
                // Marks the ad as actually displayed, which is what lets onADClosed send
                // onDismissed.
                shownFlags.put(adData.getKey(), true);
            }
            
            @Override
            public void onADExposure() {
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[] {}, 9), StringBuilderHelper.appendAdInfo(adData, new StringBuilder().append(StringDecoder.decode(new byte[] {}, 170))));
                adData.onExposure();
                EventReporter.reportExposure(adData);
            }
            
            @Override
            public void onADClicked() {
                LogUtils.logToFile(StringDecoder.decode(new byte[] {}, 223),StringBuilderHelper.appendAdInfo(adData, new StringBuilder().append(NativeStringDecoder.decodeString(new byte[] {}, 14))));
                adData.onClicked();
            }
            
            @Override
            public void onADLeftApplication() {
            
            }
            
            @Override
            public void onADClosed() {
                LogUtils.logToFile(StringDecoder.decode(new byte[] {}, 99),NativeStringDecoder.decodeString(new byte[] {}, 206));
                // onDismissed fires only for ads that opened, while onClosed below fires on every
                // close.
                if (shownFlags.get(adData.getKey())) {
                    adData.onDismissed();
                }
                // The flag is deleted so the next load with the same key starts from the absent
                // (false) state.
                shownFlags.delete(adData.getKey());
                adData.onClosed();
                // showAd removes the map entry after showing, so this lookup finds an instance
                // only if it is still stored at close time; close and destroy run only in that
                // case.
                UnifiedInterstitialAD adSdkItem = ads.get(adData.getKey());
                if (adSdkItem != null) {
                    LogUtils.logToFile(StringDecoder.decode(new byte[] {}, 186),StringDecoder.decode(new byte[] {}, 200));
                    adSdkItem.close();
                    adSdkItem.destroy();
                }
            }
            
            @Override
            public void onRenderSuccess() {
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[] {}, 96),StringBuilderHelper.appendAdInfo(adData, new StringBuilder().append(StringDecoder.decode(new byte[] {}, 96))));
            }
            
            @Override
            public void onRenderFail() {
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[] {}, 26), StringBuilderHelper.appendAdInfo(adData, new StringBuilder().append(StringDecoder.decode(new byte[] {}, 19))));
            }
        });
        
        // Stored before loadFullScreenAD so that callbacks can find the instance by key.
        ads.put(adData.getKey(), adSdk);
        
        // Video options are applied before the load request is issued.
        configureVideo(adSdk);
        
        adSdk.loadFullScreenAD();
        
        // The media and reward listeners are attached after the load call. They only log playback
        // stages, apart from the reward listener.
        adSdk.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[] {}, 211),NativeStringDecoder.decodeString(new byte[] {}, 196));
            }
            
            @Override
            public void onVideoLoading() {
                LogUtils.log(StringDecoder.decode(new byte[] {}, 79),NativeStringDecoder.decodeString(new byte[] {}, 157));
            }
            
            @Override
            public void onVideoReady(long l) {
                LogUtils.log(StringDecoder.decode(new byte[] {}, 38),StringBuilderHelper.decodeAndAppendLong(new byte[] {}, 40, new StringBuilder(), l));
            }
            
            @Override
            public void onVideoStart() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[] {}, 102),StringDecoder.decode(new byte[] {}, 24));
            }
            
            @Override
            public void onVideoPause() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[] {}, 138),StringDecoder.decode(new byte[] {}, 167));
            }
            
            @Override
            public void onVideoComplete() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[] {}, 103),NativeStringDecoder.decodeString(new byte[] {}, 131));
            }
            
            @Override
            public void onVideoError(AdError adError) {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[] {}, 113),NativeStringDecoder.decodeString(new byte[] {}, 254) + adError.getErrorCode() + StringDecoder.decode(new byte[] {}, 103) + adError.getErrorMsg());
            }
            
            @Override
            public void onVideoPageOpen() {
                LogUtils.log(StringDecoder.decode(new byte[] {}, 218),NativeStringDecoder.decodeString(new byte[] {}, 247));
            }
            
            @Override
            public void onVideoPageClose() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[] {}, 5),NativeStringDecoder.decodeString(new byte[] {}, 52));
            }
        });
        
        adSdk.setRewardListener(new ADRewardListener() {
            @Override
            public void onReward(Map<String, Object> map) {
                // Logs one entry of the SDK's reward map.
                LogUtils.log(StringDecoder.decode(new byte[] {}, 92),NativeStringDecoder.decodeString(new byte[] {}, 75) + map.get(StringDecoder.decode(new byte[] {}, 134)));
                // Grants a fixed reward amount of 1 whatever the reward map contains.
                adData.onReward(1);
            }
        });
    }

    /**
     * Sets muted autoplay, turns off the detail page, keeps the cover image and progress bar, and
     * passes 5 and 60 as the SDK's minimum and maximum video duration.
     */
    private void configureVideo(UnifiedInterstitialAD adSdk) {
        VideoOption videoOption = new VideoOption.
                Builder().
                setAutoPlayMuted(true).
                setEnableDetailPage(false).
                setAutoPlayPolicy(1).
                setNeedCoverImage(true).
                setNeedProgressBar(true).
                build();
        
        adSdk.setVideoOption(videoOption);

        adSdk.setMinVideoDuration(5);
        adSdk.setMaxVideoDuration(60);
    }

    @Override
    public void requestAd(AdData adData) {
        reportLoss(ads, adData);
    }
    
    @Override
    public void showAd(AdData adData, ActivityHost activity) {
        LogUtils.log(StringDecoder.decode(new byte[] {}, 133),StringDecoder.decode(new byte[] {}, 197));
        UnifiedInterstitialAD adSdk = ads.get(adData.getKey());
        if (adSdk != null && activity != null && activity.getActivity() != null) {
            reportWin(ads, adData);
            adSdk.showFullScreenAD(activity.getActivity());
        } else {
            adData.onShowFailed(NativeStringDecoder.decodeString(new byte[] {}, 221), NativeStringDecoder.decodeString(new byte[] {}, 72));
        }
        // The entry is removed on both success and failure, so a second showAd for the same key
        // always fails.
        ads.remove(adData.getKey());
    }
    
    @Override
    public void release(AdData adData) {
    
    }
}
