/*
 * Registration callback that AdInfo2 receives once an express ad has rendered. For a bidding slot
 * it first reports a win to the SDK ad stored in the loader's map under the slot id. Then, if the
 * holder has a view, it attaches a dislike callback bound to the top activity. All state is
 * reached through the shared ExpressInteractionListener and its LoadListener.
 */
package ad.feed.loader;

import android.view.View;
import android.widget.FrameLayout;

import ad.core.container.AdActionType;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.codec.text.decode.StringDecoder;
import com.pay.widget.holder.ViewHolder;

import java.util.List;

import app.ad.box.util.ReportHelper;
import analytics.reporting.AdManager;

public class AdRegisterListener implements AdActionType.AdRegisterCallback {
    public final ExpressInteractionListener interactionListener;

    public AdRegisterListener(ExpressInteractionListener expressInteractionListener) {
        this.interactionListener = expressInteractionListener;
    }

    @Override
    public void registerAd(ViewHolder holder, List<View> assets, FrameLayout.LayoutParams clickParam) {
        View container = holder.getView();
        // The win is sent before the view check, so a bidding slot reports it even without a
        // container. The ad must still be in loader.ads under this id; CloseListener and
        // BiddingListener.onFail remove it from there.
        if (interactionListener.loadListener.adData.isBidding()) {
            ((TTClientBidding) interactionListener.loadListener.loader.ads.get(interactionListener.loadListener.adData.getAdId())).win((double) ReportHelper.randomDelayShort((Integer) interactionListener.loadListener.loader.ads.get(interactionListener.loadListener.adData.getAdId()).getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 199))));
        }
        if (container == null) {
            return;
        }
        interactionListener.nativeAd.setDislikeCallback(AdManager.sharedInstance().getTopActivity(), new DislikeCallback2(interactionListener.loadListener.adData));
    }
}
