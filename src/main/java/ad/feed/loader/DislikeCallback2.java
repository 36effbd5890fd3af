/*
 * Reacts to the user's dislike choice on a shown ad. On a selection it may mark the held AdData as
 * dismissed when its type matches a decoded value, logs the ad id, drops the ad from AdManager2 by
 * its key and then finishes it. Showing the dislike dialog only logs the top activity, and
 * cancelling does nothing.
 */
package ad.feed.loader;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import ad.core.container.AdData;
import ad.core.container.AdManager2;
import analytics.reporting.AdManager;
import app.storage.LogUtils;

import core.text.StringDecoder;

public class DislikeCallback2 implements TTAdDislike.DislikeInteractionCallback {
    public final AdData adHolder;
    public DislikeCallback2(AdData adHolder) {
        this.adHolder =adHolder;
    }

    @Override
    public void onShow() {
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{},0x6B) +  AdManager.sharedInstance().getTopActivity());
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        if(adHolder.getAdType().equals(StringDecoder.decode(new byte[]{},0xDD))){
            adHolder.markDismissed();
        }

        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{},0xCC), StringDecoder.decode(new byte[]{},0x95) + adHolder.getAdId());

        // The position, value and enforce arguments are not used, so every choice clears the ad by
        // key and then finishes it.
        AdManager2.getInstance().clearAd(adHolder.getAdKey());
        adHolder.finishAd();
    }

    @Override
    public void onCancel() {

    }
}
