/*
 * Loads, shows and tears down interstitial ads from the SDK, one instance per AdData ad id. loadAd
 * builds a UnifiedInterstitialAD for the current activity, stores it in adMap under the ad id,
 * applies configureAd and starts the request. The listener callbacks then report each stage
 * (receive, render, exposure, click, open, close, failure) back through the same AdData, looking
 * the instance up again in adMap. showAd needs an earlier loadAd whose instance is still in the
 * map, and reports a bid win before display; closeAd and destroyAd act on the same entry.
 * loadedFlags records per ad id whether the ad has rendered and then opened, so a close is marked
 * only after an open.
 */
package ad.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import analytics.reporting.AdManager;
import app.storage.LogUtils;
import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import util.strings.codec.StringDecoder;
import util.text.StringDecoder2;

public class InterstitialAdManager extends BidNotifier {
    /**
     * Instances keyed by AdData ad id. onNoAD removes an entry; onADClosed closes and destroys the
     * instance but does not remove it here.
     */
    private final SparseArray<UnifiedInterstitialAD> adMap = new SparseArray<>();
    /**
     * Per ad id state: false once rendered, true once opened, absent before render or after a
     * close that followed an open.
     */
    private final SparseArray<Boolean> loadedFlags = new SparseArray<>();

    /**
     * 初始化广告参数
     */
    private void configureAd(UnifiedInterstitialAD unifiedInterstitialAD) {
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 100), StringDecoder.decodeString(new byte[]{}, 153));
        unifiedInterstitialAD.setVideoOption(
                new VideoOption.Builder()
                        .build());
        // Sets the SDK's maximum video duration to 10; this takes effect for the request because
        // loadAd calls configureAd before loadAD.
        unifiedInterstitialAD.setMaxVideoDuration(10);
        // The media listener only logs video lifecycle events; none of its methods touch adMap,
        // loadedFlags or AdData.
        unifiedInterstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {

            @Override
            public void onVideoComplete() {
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 8), NativeStringDecoder.decodeString(new byte[]{}, 108));
            }

            @Override
            public void onVideoError(AdError error) {
                String errorMSg = StringDecoder.decodeString(new byte[]{}, 249) + error.getErrorCode() +
                        NativeStringDecoder.decodeString(new byte[]{}, 81) + error.getErrorMsg();
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 171), errorMSg);
            }

            @Override
            public void onVideoInit() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 62), NativeStringDecoder.decodeString(new byte[]{}, 178));
            }

            @Override
            public void onVideoLoading() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 137), NativeStringDecoder.decodeString(new byte[]{}, 28));
            }

            @Override
            public void onVideoPageClose() {
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 233), StringDecoder.decodeString(new byte[]{}, 139));
            }

            @Override
            public void onVideoPageOpen() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 17), StringDecoder.decodeString(new byte[]{}, 64));
            }

            @Override
            public void onVideoPause() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 129), NativeStringDecoder.decodeString(new byte[]{}, 237));
            }

            @Override
            public void onVideoReady(long l) {
                final StringBuilder b = new StringBuilder();
                // The value l from onVideoReady is handed with a fresh builder to the message
                // helper, and the result is logged.
                String videoMSg = StringDecoder2.buildLongMessage(new byte[]{}, 71, b, l);
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 203), videoMSg);
            }

            @Override
            public void onVideoStart() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 64), StringDecoder.decodeString(new byte[]{}, 109));
            }
        });
    }

    public void loadAd(final AdData adData) {
        // Logs the position id followed by whether the current activity is null, e.g. ending in
        // true when no activity is tracked.
        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 124), NativeStringDecoder.decodeString(new byte[]{}, 42) + adData.getPosId() + (AdManager2.getInstance().getCurrentActivity() == null));

        final Activity activity = AdManager2.getInstance().getCurrentActivity();

        // The SDK ad needs a live Activity; with none, or one finishing or destroyed, the load
        // returns silently, so no adMap entry is made and no AdData callback follows.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // The listener closes over adData, so each load's callbacks report to the AdData it was
        // started with.
        final UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(activity, adData.getPosId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                StringBuilder b = new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 179));
                String adMsg = StringDecoder2.buildAdMessage(adData, b);
                LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 36), adMsg);
                adData.reportReceive();
                // Reads the instance back from adMap, which the put after the constructor has
                // filled before loadAD triggers any callback.
                UnifiedInterstitialAD ad = adMap.get(adData.getAdId());
                if (ad != null) {
                    String apkUrl = ad.getApkInfoUrl();
                    // Copies a string from the ad's extra info into adData only when extra info
                    // exists and holds a non-empty value under the checked key.
                    if (ad.getExtraInfo() != null && !TextUtils.isEmpty((String) ad.getExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 171)))) {
                        String appName = (String) ad.getExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 184));
                        adData.setExtra(StringDecoder.decodeString(new byte[]{}, 129), appName);
                    }
                    StringBuilder aimMsg = new StringBuilder();
                    String apkMsg = StringDecoder2.buildApkMessage(new byte[]{}, 91, aimMsg, apkUrl);
                    LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 203), apkMsg);
                    // Bidding slots record the SDK's live eCPM as the price; fixed slots record
                    // the floor price. Both become strings by concatenating with an empty string.
                    if (adData.isBidding()) {
                        EventReporter.recordEvent(adData, apkUrl, ad.getECPM() + "");
                    } else {
                        EventReporter.recordEvent(adData, apkUrl, adData.getFloorPrice() + "");
                    }
                }
            }

            @Override
            public void onVideoCached() {
                LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 71), StringDecoder.decodeString(new byte[]{}, 250));
            }

            @Override
            public void onADExposure() {
                StringBuilder b = new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{}, 116));
                String adMsg = StringDecoder2.buildAdMessage(adData, b);
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 167), adMsg);
                adData.reportExposure();
                // Exposure is reported first, then a flush of recorded events is scheduled for
                // this AdData.
                EventReporter.scheduleFlush(adData);
            }

            @Override
            public void onADClicked() {
                StringBuilder b = new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{}, 138));
                String adMsg = StringDecoder2.buildAdMessage(adData, b);
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 117), adMsg);
                adData.reportClick();
            }

            @Override
            public void onADLeftApplication() {
                // 暂不处理
            }

            @Override
            public void onADOpened() {
                StringBuilder b = new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 60));
                String adMsg = StringDecoder2.buildAdMessage(adData, b);
                LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 242), adMsg);
                // Marks the ad as opened so that onADClosed calls markClosed.
                loadedFlags.put(adData.getAdId(), true);
            }

            @Override
            public void onADClosed() {
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 164), StringDecoder.decodeString(new byte[]{}, 15));
                // The null check comes first because unboxing an absent Boolean would throw; a
                // false entry (rendered, not opened) skips markClosed and keeps its entry.
                if (loadedFlags.get(adData.getAdId()) != null && loadedFlags.get(adData.getAdId())) {
                    loadedFlags.remove(adData.getAdId());
                    adData.markClosed();
                }
                // onDismissed runs on every close, whether or not the ad was opened.
                adData.onDismissed();

                UnifiedInterstitialAD ad = adMap.get(adData.getAdId());
                if (ad != null) {
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 180), StringDecoder.decodeString(new byte[]{}, 112));
                    // Closes and then destroys the SDK instance after AdData has been notified.
                    ad.close();
                    ad.destroy();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // Drops the failed instance, so a later showAd for this id reports an error
                // instead of showing.
                adMap.remove(adData.getAdId());
                String errorMsg = StringDecoder.decodeString(new byte[]{}, 130) + error.getErrorCode() + StringDecoder.decodeString(new byte[]{}, 56) + error.getErrorMsg();
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 149), errorMsg);
                adData.reportFailure(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }

            @Override
            public void onRenderSuccess() {
                UnifiedInterstitialAD ad = adMap.get(adData.getAdId());
                if (adData.isBidding()) {
                    if (ad != null) {
                        int ecpm = ad.getECPM();
                        // The bidding callback is set before the eCPM is checked; onWin reports
                        // the ad as shown, and onFail reports a loss through the inherited
                        // reportLoss with adMap.
                        adData.setBiddingCallback(new AdData.BiddingCallback() {
                            @Override
                            public void onWin() {
                                LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 179), NativeStringDecoder.decodeString(new byte[]{}, 144));
                                adData.reportShown();
                            }

                            @Override
                            public void onFail() {
                                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 219), NativeStringDecoder.decodeString(new byte[]{}, 248));
                                reportLoss(adMap, adData);
                            }
                        });

                        // An eCPM of -1 is treated as no price: failure is reported and the method
                        // returns before loadedFlags is set, leaving the entry absent.
                        if (ecpm == -1) {
                            adData.reportFailure("", StringDecoder.decodeString(new byte[]{}, 173));
                            return;
                        }
                        adData.reportEcpm(ecpm);
                    } else {
                        // A bidding render with no instance in adMap also reports failure and
                        // skips the flag.
                        adData.reportFailure("", NativeStringDecoder.decodeString(new byte[]{}, 72));
                        return;
                    }
                } else {
                    // Non-bidding ads are reported shown as soon as they render.
                    adData.reportShown();
                }
                // Marks the ad as rendered but not yet opened.
                loadedFlags.put(adData.getAdId(), false);
            }

            @Override
            public void onRenderFail() {
            }
        });
        adMap.put(adData.getAdId(), unifiedInterstitialAD);
        configureAd(unifiedInterstitialAD);
        unifiedInterstitialAD.loadAD();
    }

    /**
     * Closes the stored instance, if any; a Throwable from the SDK is logged with its message
     * instead of reaching the caller.
     */
    public void closeAd(final AdData adData) {
        try {
            if (adMap.get(adData.getAdId()) != null) {
                adMap.get(adData.getAdId()).close();
            }
        } catch (Throwable e) {
            String errMsg = StringDecoder.decodeString(new byte[]{}, 97) + e.getMessage();
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 221), errMsg);
        }
    }

    /**
     * Closes first, then passes adMap and adData to the inherited reportLoss.
     */
    public void destroyAd(final AdData adData) {
        closeAd(adData);
        reportLoss(adMap, adData);
    }

    /**
     * Requires an instance in adMap and a container holding an activity; otherwise it reports an
     * error and returns without showing.
     */
    public void showAd(final AdData adData, final ActivityHost container) {
        final UnifiedInterstitialAD ad = adMap.get(adData.getAdId());
        if (ad == null || container == null || container.getActivity() == null) {
            adData.reportError("", StringDecoder.decodeString(new byte[]{}, 168));
            return;
        }

        // The win is reported before showing; the ad is shown on the top activity from the
        // analytics AdManager, while the container's activity is only checked for null.
        reportWin(adMap, adData);
        ad.show(AdManager.sharedInstance().getTopActivity());
    }
}
