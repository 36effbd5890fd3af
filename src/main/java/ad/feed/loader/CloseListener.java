/*
 * Handles the slot's close event. When an express ad is held, it removes that ad from the loader's
 * map under the slot id, destroys it and logs the close.
 */
package ad.feed.loader;

import com.valnorio.ad.headline.HeadlineAdAdapter;

import ad.core.container.AdData;
import app.storage.LogUtils;
import ad.strings.decode.table.impl.StringTableDecoder;

public class CloseListener implements AdData.AdSlotCloseListener {
    public final ExpressInteractionListener interactionListener;

    public CloseListener(ExpressInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void nativeClose() {
        if (interactionListener.nativeAd != null) {
            // Removing the ad before destroying it means later lookups by id find nothing rather
            // than a destroyed ad.
            interactionListener.loadListener.loader.ads.remove(interactionListener.loadListener.adData.getAdId());
            interactionListener.nativeAd.destroy();
            LogUtils.log(HeadlineAdAdapter.TAG, StringTableDecoder.decodeString(new byte[]{}, 23));
        }
    }
}
