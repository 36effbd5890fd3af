/*
 * Connects a loaded feed ad to the host's views when the host registers them. For bidding ads it
 * first reports a win to the SDK ad stored in the loader. It then registers the view group for
 * interaction with a FeedInteractionListener.
 */
package ad.feed.loader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.core.container.AdActionType;
import ad.core.container.AdInfo2;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.pay.widget.holder.ViewHolder;

import app.ad.box.util.ReportHelper;

import java.util.List;

public class FeedRegisterListener implements AdActionType.AdRegisterCallback {
    public final TTFeedAd feedAd;
    public final AdInfo2 adInfo;
    public final FeedLoadListener loadListener;

    public FeedRegisterListener(FeedLoadListener loadListener, TTFeedAd feedAd, AdInfo2 adInfo) {
        this.loadListener=loadListener;
        this.feedAd = feedAd;
        this.adInfo = adInfo;
    }

    @Override
    public void registerAd(ViewHolder holder, List<View> emptyViews, FrameLayout.LayoutParams logoParams) {
        View view = holder.getView();
        // The win is reported at registration time, and only while the ad is still in feedAds; a
        // loss or a close removes it.
        if (loadListener.adData.isBidding()) {

            //竞价广告胜出上报win
            if (loadListener.loader.feedAds.get(loadListener.adData.getSlotKey()) != null) {
                TTFeedAd ttFeedAd = loadListener.loader.feedAds.get(loadListener.adData.getSlotKey());
                // The win price is ReportHelper applied to the Integer in the stored ad's media
                // extra info.
                double price = ReportHelper.randomDelayShort((Integer) loadListener.loader.feedAds.get(loadListener.adData.getSlotKey()).getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 19)));
                ttFeedAd.win(price);
            }
        }
        // The holder's view must be a ViewGroup or the cast throws ClassCastException; emptyViews
        // serves as both the click views and the creative views.
        feedAd.registerViewForInteraction(((ViewGroup) view), emptyViews, emptyViews, new FeedInteractionListener(this,emptyViews));


    }


}
