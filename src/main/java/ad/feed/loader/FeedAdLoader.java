/*
 * Builds a feed ad request for one AdData and hands it to the TTAdSdk native loader, with a
 * FeedLoadListener receiving the result. The loader instance holds state shared with the other
 * listeners in this package: loaded ads keyed by slot key in feedAds, plus retry bookkeeping
 * (primeRit, retryCount) that persists across loadAd calls. When the ad's extra JSON flag equals
 * 1, the first code id seen is kept as the prime rit. It is attached to the request once the retry
 * limit is reached, or at once when bidding or the limit is off.
 */
package ad.feed.loader;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.storage.DeviceInfo;
import app.storage.LogUtils;
import app.storage.Size2;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import ad.text.codec.core.impl.StringDecoder;

public class FeedAdLoader extends AdBase {

    /**
     * First code id recorded while the extra JSON flag is 1; set once and reused by later
     * requests.
     */
    public String primeRit;
    /**
     * Counts consecutive bidding requests that skipped the prime-rit setup; reset to 0 each time
     * the prime rit is applied.
     */
    public int retryCount;
    /**
     * Loaded feed ads keyed by the AdData slot key; FeedLoadListener writes entries, and the
     * bidding, close and register listeners read or remove them.
     */
    public SparseArray<TTFeedAd> feedAds= new SparseArray<>();
    public int maxAdCount;


    public void loadAd(AdData ad) {

        Size2 size = DeviceInfo.getScreenSize(AdManager2.getInstance().getApplication());
        // Keeps the smaller screen dimension, e.g. 1080 for a 1080x2340 screen.
        maxAdCount = size.getWidth();
        int screenHeight = size.getHeight();
        if (maxAdCount > screenHeight) {
            maxAdCount = screenHeight;
        }


        // Only one ad is requested, and FeedLoadListener reads only the first list element.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(ad.getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.PRELOAD);

        String extra = ad.getExtra(StringDecoder.decode(new byte[]{}, 118));
        // The extra is optional; without it the request goes out with no prime rit or load
        // sequence.
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                // getInt throws JSONException if the flag key is absent, which jumps to the outer
                // catch and leaves the builder unchanged.
                int jsonValue = json.getInt(NativeStringDecoder.decodeString(new byte[]{}, 32));
                int maxRetryCount = 0;
                // The retry limit is optional; when absent it stays 0, which disables counting and
                // applies the prime rit at once.
                try {
                    maxRetryCount = json.getInt(NativeStringDecoder.decodeString(new byte[]{}, 109));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                if (jsonValue == 1) {
                    if (primeRit == null) {
                        primeRit = ad.getCodeId();
                    }

                    // Example: with maxRetryCount 3 and a bidding ad, calls with retryCount 0 and
                    // 1 raise it to 1 and 2; the third call finds 2+1 not below 3, applies the
                    // prime rit and resets the count. Non-bidding ads always take the else branch.
                    if (maxRetryCount != 0 && ad.isBidding() && retryCount + 1 < maxRetryCount) {
                        retryCount = retryCount + 1;
                    } else {
                        if (ad.isBidding()) {
                            LogUtils.log(HeadlineAdAdapter.TAG, ad.getPlacement() + StringDecoder.decode(new byte[]{}, 136) + maxRetryCount);
                        }

                        builder.setPrimeRit(primeRit);
                        // Integer.valueOf throws NumberFormatException on a missing or non-numeric
                        // value; it is caught below, but by then setPrimeRit has run and
                        // retryCount is not reset.
                        builder.setAdloadSeq(Integer.valueOf(ad.getExtra(StringDecoder.decode(new byte[]{}, 226))));
                        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 151) + primeRit + StringDecoder.decode(new byte[]{}, 203) + ad.getExtra(NativeStringDecoder.decodeString(new byte[]{}, 221)));
                        retryCount = 0;
                    }
                }

            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();

            }
        }

        AdSlot adSlot = builder.build();

        // Loading is asynchronous; FeedLoadListener receives the result and stores the ad in this
        // loader's feedAds.
        TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication())
                .loadFeedAd(adSlot, new FeedLoadListener(this,ad));
    }


}
