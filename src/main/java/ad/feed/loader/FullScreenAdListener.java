/*
 * Forwards full-screen video ad events from the ad SDK to one ad slot. A show reports an
 * impression and a bar click shows a toast and counts a click. A close hides the slot, drops it
 * from the loader's cachedAds and releases it. Video completion and skipping are only logged.
 */
package ad.feed.loader;

import android.widget.Toast;

import app.storage.LogUtils;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import ad.strings.decode.internal.impl.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;

public class FullScreenAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final AdData slot;
    public final FullScreenVideoLoader container;

    public FullScreenAdListener(FullScreenVideoLoader container, AdData slot) {
        this.container = container;
        this.slot = slot;
    }

    @Override
    public void onAdShow() {
        slot.reportShow();
        // Each show is reported twice, once through the slot and once through Inspent.
        Inspent.tjShowEvent(slot);
    }

    @Override
    public void onAdVideoBarClick() {
        Toast.makeText(AdManager2.getInstance().getApplication(), StringDecoder.decode(new byte[]{}, 123), Toast.LENGTH_SHORT).show();
        slot.onClick();
    }

    @Override
    public void onAdClose() {
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 157));
        slot.hide();
        // The order is hide, then uncache, then release, so once this method returns the loader's
        // cache no longer holds this released slot.
        container.cachedAds.remove(slot.getId());
        slot.release();
    }

    @Override
    public void onVideoComplete() {
        LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 24));
    }

    @Override
    public void onSkippedVideo() {
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 104));
    }
}
