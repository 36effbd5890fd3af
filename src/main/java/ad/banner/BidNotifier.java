/*
 * Looks up the SDK ad object stored under an AdData id and tells it whether it won or lost a bid.
 * Both methods follow the same path: fetch the object from the SparseArray, write two log lines
 * with its simple and fully qualified class name, and, only when the AdData is reportable, pick
 * the SDK call by comparing the simple class name against decoded strings. Neither method keeps
 * state, so calls can come in any order.
 */
package ad.banner;

import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import app.ad.box.util.ReportHelper;
import ad.core.container.AdData;
import app.storage.LogUtils;
import app.text.crypt.decode.impl.StringDecoder;

/**
 * Sends bidding win/loss notifications to the loaded ad objects.
 */
public class BidNotifier
{
    /**
     * Reports a lost bid to the SDK object registered for this ad; the ad's own eCPM goes through
     * ReportHelper.randomDelayLong before being passed as the price.
     */
    public void reportLoss (SparseArray adobjs, AdData ad)
    {
        // A null ad makes the whole call a no-op, with no log written.
        if (ad != null) {
            // The SparseArray is keyed by the ad's id, so the object must have been stored under
            // ad.getId() before this runs.
            Object obj = adobjs.get(ad.getId());
            // 公共日志输出
            String msg = ad.getPrefix()
                         + StringDecoder.decodeString(new byte[]{}, 190) + obj.getClass().getSimpleName();
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 208), msg);

            // This second log line uses getName rather than getSimpleName, so the package of the
            // object also appears in the log.
            msg = ad.getPrefix() + StringDecoder.decodeString(new byte[]{}, 24) + obj.getClass().getName();
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 137), msg);

            // The two log lines above are written for every non-null ad; only the SDK notification
            // and event logging depend on isReportable.
            if (ad.isReportable()) {
                String clazz = obj.getClass().getSimpleName();
                // Each branch casts to one SDK ad type, so the decoded name it is compared with
                // must equal that type's simple name, otherwise the cast throws
                // ClassCastException.
                if (clazz.equals(StringDecoder.decodeString(new byte[]{}, 36))) {
                    LogUtils.logEvent(NativeStringDecoder.decodeString(new byte[]{}, 191),
                                      StringDecoder.decodeString(new byte[]{}, 141));
                    SplashAD content = (SplashAD)obj;
                    // The price sent is derived from getECPM through randomDelayLong, not the raw
                    // eCPM; the second argument is the constant 1 in every branch.
                    content.sendLossNotification(ReportHelper.randomDelayLong(content.getECPM()),
                                                 1,
                                                 StringDecoder.decodeString(new byte[]{}, 52));
                }
                else if (clazz.equals(NativeStringDecoder.decodeString(new byte[]{}, 54))) {
                    LogUtils.logEvent(StringDecoder.decodeString(new byte[]{}, 237),
                                      NativeStringDecoder.decodeString(new byte[]{}, 11));
                    UnifiedInterstitialAD content = (UnifiedInterstitialAD)obj;
                    content.sendLossNotification(ReportHelper.randomDelayLong(content.getECPM()),
                                                 1,
                                                 StringDecoder.decodeString(new byte[]{}, 196));
                }
                else if (clazz.equals(StringDecoder.decodeString(new byte[]{}, 141))) {
                    LogUtils.logEvent(NativeStringDecoder.decodeString(new byte[]{}, 197),
                                      StringDecoder.decodeString(new byte[]{}, 106));
                    RewardVideoAD content = (RewardVideoAD)obj;
                    content.sendLossNotification(ReportHelper.randomDelayLong(content.getECPM()),
                                                 1,
                                                 NativeStringDecoder.decodeString(new byte[]{}, 165));
                }
                else if (clazz.equals(StringDecoder.decodeString(new byte[]{}, 15))) {
                    // Unlike the splash, interstitial and reward video branches, the banner and
                    // native express branches send the notification before logging the event, so
                    // an exception from the SDK call skips that event.
                    UnifiedBannerView content = (UnifiedBannerView)obj;
                    content.sendLossNotification(ReportHelper.randomDelayLong(content.getECPM()),
                                                 1, NativeStringDecoder.decodeString(new byte[]{}, 176));
                    LogUtils.logEvent(NativeStringDecoder.decodeString(new byte[]{}, 48),
                                      NativeStringDecoder.decodeString(new byte[]{}, 13));
                }
                else if (clazz.equals(NativeStringDecoder.decodeString(new byte[]{}, 172))) {
                    NativeExpressADView content = (NativeExpressADView)obj;
                    content.sendLossNotification(ReportHelper.randomDelayLong(content.getECPM()),
                                                 1, NativeStringDecoder.decodeString(new byte[]{}, 206));
                    LogUtils.logEvent(NativeStringDecoder.decodeString(new byte[]{}, 26),
                                      NativeStringDecoder.decodeString(new byte[]{}, 26));
                }
                else {
                    // Any class name matching no branch is not notified; instead an event is
                    // logged carrying a decoded prefix and the simple class name.
                    String error = StringDecoder.decodeString(new byte[]{}, 109) + obj.getClass().getSimpleName();
                    LogUtils.logEvent(NativeStringDecoder.decodeString(new byte[]{}, 251), error);
                }
            }
        }
    }

    /**
     * Reports a won bid; unlike reportLoss, every branch passes the object's own getECPM value
     * unchanged to sendWinNotification.
     */
    public void reportWin (SparseArray adobjs, AdData ad)
    {
        if (ad != null) {
            // Same lookup as in reportLoss: the object stored under ad.getId() in the given array.
            Object obj = adobjs.get(ad.getId());
            // 公共日志输出
            String msg = ad.getPrefix()
                         + StringDecoder.decodeString(new byte[]{}, 101) + obj.getClass().getSimpleName();
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 0), msg);

            msg = ad.getPrefix() + StringDecoder.decodeString(new byte[]{}, 179) + obj.getClass().getName();
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 118), msg);

            // As in reportLoss, logging above always happens for a non-null ad, while SDK calls
            // run only for reportable ads.
            if (ad.isReportable()) {
                String clazz = obj.getClass().getSimpleName();
                if (clazz.equals(StringDecoder.decodeString(new byte[]{}, 136))) {
                    SplashAD content = (SplashAD)obj;
                    // The win call takes just the price, with no reason code or extra string,
                    // which is why these branches are shorter than the loss ones.
                    content.sendWinNotification(content.getECPM());
                }
                else if (clazz.equals(StringDecoder.decodeString(new byte[]{}, 10))) {
                    UnifiedInterstitialAD content = (UnifiedInterstitialAD)obj;
                    content.sendWinNotification(content.getECPM());
                }
                else if (clazz.equals(NativeStringDecoder.decodeString(new byte[]{}, 229))) {
                    UnifiedBannerView content = (UnifiedBannerView)obj;
                    content.sendWinNotification(content.getECPM());
                }
                else if (clazz.equals(StringDecoder.decodeString(new byte[]{}, 236))) {
                    NativeExpressADView content = (NativeExpressADView)obj;
                    content.sendWinNotification(content.getECPM());
                }
                else if (clazz.equals(NativeStringDecoder.decodeString(new byte[]{}, 119))) {
                    RewardVideoAD content = (RewardVideoAD)obj;
                    content.sendWinNotification(content.getECPM());
                }
                else {
                    // Unknown classes are logged as an event instead of being notified, mirroring
                    // the fallback in reportLoss but with different decoded strings.
                    String error = StringDecoder.decodeString(new byte[]{}, 26) + obj.getClass().getSimpleName();
                    LogUtils.logEvent(StringDecoder.decodeString(new byte[]{}, 240), error);
                }
            }
        }
    }
}
