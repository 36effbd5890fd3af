/*
 * Extends AdBase with express ads held by int key, a primeRit string and a load counter.
 */
package ad.feed.loader;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressDrawLoader extends AdBase {
    public SparseArray<TTNativeExpressAd> pendingAds = new SparseArray<>();

    public String primeRit;

    public int loadCount;
}
