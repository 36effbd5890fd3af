/*
 * Holds per-slot ad state in sparse arrays keyed by slot id, plus a flag that gates native
 * rendering. removeLayout tears down one slot's frame and turns that flag off.
 */
package ad.feed.loader;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.FrameLayout;

import app.toast.AdViewRemover;
import ad.core.container.AdData;
import ad.core.container.AdInfo2;
import com.bytedance.sdk.openadsdk.TTNativeAd;

public class AdCache {
    public SparseArray<AdInfo2> loaders = new SparseArray<>();
    public int lastIndex = -1;

    public SparseArray<TTNativeAd> nativeAds = new SparseArray<>();
    public SparseArray<Bitmap> bitmaps = new SparseArray<>();
    /**
     * Checked by NativeAdHandler before building a view; once false, later native loads on this
     * cache are bound but never rendered or attached.
     */
    public boolean active = true;
    public SparseArray<FrameLayout> layouts = new SparseArray<>();

    public void removeLayout(AdData slot) {
        // The slot is released before its view is detached; a slot with no stored layout still
        // gets released and still switches rendering off.
        slot.release();
        FrameLayout layout = layouts.get(slot.getId());
        if (layout != null) {
            layout.removeAllViews();
            AdViewRemover.removeFromParent(layout);
        }

        layouts.remove(slot.getId());
        // 原生广告被用过后不使用
        active = false;
    }
}
