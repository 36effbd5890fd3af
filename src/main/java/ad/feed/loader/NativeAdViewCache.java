/*
 * Extends ExpressDrawLoader with per-slot views keyed by slot id and exposes the inherited
 * pendingAds under the name expressAds. releaseAd detaches and forgets a slot's view and express
 * ad, then releases the slot itself.
 */
package ad.feed.loader;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import analytics.reporting.AdManager;
import app.storage.LogUtils;
import app.toast.AdViewRemover;
import ad.core.container.AdData;
import ad.strings.decode.internal.impl.StringDecoder;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;

public class NativeAdViewCache extends ExpressDrawLoader {
    public SparseArray<View> views = new SparseArray<>();
    // 模板广告资源合集
    public SparseArray<TTNativeExpressAd> expressAds = pendingAds;

    public int viewType;

    public String slotId;

    // Divides by the display density of the top activity, rounded
    public static int dpToPx(float dpValue) {
        Context context = AdManager.sharedInstance().getTopActivity();
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 100 at density 2.75 gives (int)(36.36 + 0.5) = 36.
        return (int) (dpValue / scale + 0.5f);
    }

    public void releaseAd(AdData adData) {
        // The view is detached from its parent before its entry is removed; the express ad entry
        // and the slot are released afterwards.
        AdViewRemover.removeFromParent(views.get(adData.getId()));
        views.remove(adData.getId());
        expressAds.remove(adData.getId());
        adData.release();
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 167));
    }
}
