/*
 * Receives the result of a bidding round for one slot and passes it on to the SDK ad. On a win it
 * calls win on the rendered ad, with ReportHelper.randomDelayShort applied to an integer from the
 * ad's media extras, and then marks the slot ready with the shared ad info. On a loss it reports a
 * loss, using randomDelayLong, on the stored ad if there is one, and drops the ad from the
 * loader's map.
 */
package ad.feed.loader;

import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.codec.text.decode.StringDecoder;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import ad.core.container.AdData;
import app.ad.box.util.ReportHelper;
import app.storage.LogUtils;
import ad.strings.decode.table.impl.StringTableDecoder;

public class BiddingListener implements AdData.BiddingCallback {
    public final ExpressInteractionListener interactionListener;

    public BiddingListener(ExpressInteractionListener expressInteractionListener) {
        this.interactionListener = expressInteractionListener;
    }

    @Override
    public void onWin() {
        LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 227));
        // For bidding slots, readiness is signalled only here.
        // ExpressInteractionListener.onRenderSuccess holds it back until this win.
        interactionListener.nativeAd.win((double) ReportHelper.randomDelayShort(Integer.valueOf((Integer) interactionListener.nativeAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 209)))));
        interactionListener.loadListener.adData.notifyReady(interactionListener.adInfo);
    }

    @Override
    public void onFail() {
        LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 244));
        // The null check lets onFail run after the ad has already been removed, for example by a
        // close. The remove below is then a no-op on the SparseArray.
        if (interactionListener.loadListener.loader.ads.get(interactionListener.loadListener.adData.getAdId()) != null) {
            ((TTClientBidding) interactionListener.loadListener.loader.ads.get(interactionListener.loadListener.adData.getAdId())).loss((double) ReportHelper.randomDelayLong(Integer.valueOf((Integer) interactionListener.loadListener.loader.ads.get(interactionListener.loadListener.adData.getAdId()).getMediaExtraInfo().get(StringTableDecoder.decodeString(new byte[]{}, 90)))), StringTableDecoder.decodeString(new byte[]{}, 207), null);
        }
        interactionListener.loadListener.loader.ads.remove(interactionListener.loadListener.adData.getAdId());
    }
}
