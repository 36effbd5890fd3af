/*
 * Builds the key-value maps passed to the ad SDK's bidding success and failure reports, and
 * settles a cached bidding response once its auction is over. buildBiddingParams is static and is
 * shared with ExpressBiddingCallback for wins. clearExpired calls it for losses after looking the
 * response up by the request's id, then drops that entry from the sparse array. Keys and some
 * values come from decoder calls, so the map's exact contents are known only at run time.
 */
package ad.baidu.feed;

import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.ads.baidu.BaiduAdapter;

import java.util.LinkedHashMap;
import java.util.Random;

import ad.core.container.AdData;
import app.ad.box.util.ReportHelper;
import app.storage.LogUtils;
import ad.strings.codec.text.decoder.StringDecoder;

public class BiddingUtils {

    /**
     * Returns an insertion-ordered map, so entries reach the SDK in the order they are put. The
     * price argument is what the report carries, and callers pass a value ReportHelper derives
     * from the response's ECPM level.
     */
    public static LinkedHashMap<String, Object> buildBiddingParams(String adType, boolean isWin, int price) {
        LinkedHashMap<String, Object> biddingParams = new LinkedHashMap<>();
        // Whole seconds since the epoch, truncated by integer division; for example, 1700000000999
        // ms becomes 1700000000.
        long winTime = System.currentTimeMillis() / 1000;
        biddingParams.put(NativeStringDecoder.decodeString(new byte[]{}, 191), winTime);
        biddingParams.put(StringDecoder.decode(new byte[]{}, 84), 3);
        // nextInt(3) yields 0 to 2, so after adding one this entry is 1, 2 or 3, drawn fresh on
        // every call.
        biddingParams.put(NativeStringDecoder.decodeString(new byte[]{}, 227), new Random().nextInt(3) + 1);
        int sourceType;
        // adType must not be null, since equals is called on it. Three decoded type names map to
        // 6, 4 and 4, and any other value falls back to 2.
        if (adType.equals(StringDecoder.decode(new byte[]{}, 158))) {
            sourceType = 6;
        } else if (adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 110))) {
            sourceType = 4;
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 29))) {
            sourceType = 4;
        } else {
            sourceType = 2;
        }
        biddingParams.put(StringDecoder.decode(new byte[]{}, 121), sourceType);

        biddingParams.put(StringDecoder.decode(new byte[]{}, 177), price);

        //如果是用来竞败上报的，另外还要再多传一些参数
        if (!isWin) {
            biddingParams.put(StringDecoder.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 2));
            biddingParams.put(NativeStringDecoder.decodeString(new byte[]{}, 66), 1);
            biddingParams.put(StringDecoder.decode(new byte[]{}, 95), 2);
        }
        return biddingParams;
    }

    /**
     * When request is non-null, responses must hold an entry for its id, because obj is
     * dereferenced for logging before any type check. Only bidding requests send a loss report.
     * The instanceof chain picks the SDK type whose biddingFail is called, each with its own
     * decoded ad-type string and a price from randomDelayLong over that ad's parsed ECPM level. A
     * null request leaves the array untouched.
     */
    public void clearExpired(SparseArray responses, AdData request) {

        if (request != null) {
            Object obj = responses.get(request.getId());
            LogUtils.log(BaiduAdapter.TAG, request.getAdName() + StringDecoder.decode(new byte[]{}, 202) + obj.getClass().getSimpleName());
            if (request.isBidding()) {
                if (obj instanceof SplashAd) {
                    SplashAd splashAd = ((SplashAd) obj);
                    // Integer.parseInt throws NumberFormatException when the ECPM level is empty
                    // or non-numeric, which leaves the method before the entry is removed.
                    int random = ReportHelper.randomDelayLong(Integer.parseInt(splashAd.getECPMLevel()));
                    splashAd.biddingFail(BiddingUtils.buildBiddingParams(NativeStringDecoder.decodeString(new byte[]{}, 101), false, random), null);
                } else if (obj instanceof RewardVideoAd) {
                    RewardVideoAd rewardVideoAd = ((RewardVideoAd) obj);
                    int random = ReportHelper.randomDelayLong(Integer.parseInt(rewardVideoAd.getECPMLevel()));
                    rewardVideoAd.biddingFail(BiddingUtils.buildBiddingParams(StringDecoder.decode(new byte[]{}, 92), false, random), null);
                } else if (obj instanceof NativeResponse) {
                    NativeResponse nativeResponse = ((NativeResponse) obj);
                    int random = ReportHelper.randomDelayLong(Integer.parseInt(nativeResponse.getECPMLevel()));
                    nativeResponse.biddingFail(BiddingUtils.buildBiddingParams(NativeStringDecoder.decodeString(new byte[]{}, 96), false, random), null);
                } else if (obj instanceof ExpressInterstitialAd) {
                    ExpressInterstitialAd expressInterstitialAd = ((ExpressInterstitialAd) obj);
                    int random = ReportHelper.randomDelayLong(Integer.parseInt(expressInterstitialAd.getECPMLevel()));
                    expressInterstitialAd.biddingFail(BiddingUtils.buildBiddingParams(NativeStringDecoder.decodeString(new byte[]{}, 133), false, random), null);
                } else if (obj instanceof FullScreenVideoAd) {
                    FullScreenVideoAd fullScreenVideoAd = ((FullScreenVideoAd) obj);
                    int random = ReportHelper.randomDelayLong(Integer.parseInt(fullScreenVideoAd.getECPMLevel()));
                    fullScreenVideoAd.biddingFail(BiddingUtils.buildBiddingParams(StringDecoder.decode(new byte[]{}, 141), false, random), null);
                } else if (obj instanceof ExpressResponse) {
                    ExpressResponse expressResponse = ((ExpressResponse) obj);
                    int random = ReportHelper.randomDelayLong(Integer.parseInt(expressResponse.getECPMLevel()));
                    expressResponse.biddingFail(BiddingUtils.buildBiddingParams(NativeStringDecoder.decodeString(new byte[]{}, 78), false, random), null);
                } else {
                    LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 218) + obj.getClass().getSimpleName());
                }
            }
            // Removal applies to bidding and non-bidding requests alike, so the response can no
            // longer be found by this id afterwards.
            responses.remove(request.getId());
        }
    }

}
