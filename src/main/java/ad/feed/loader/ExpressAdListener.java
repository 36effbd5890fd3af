/*
 * Turns the callbacks of a native express ad into updates on its AdData: clicks, shows, render
 * failures and successful renders. On a successful render it places the ad view, either through
 * the ActivityHost when one was given or directly on the top activity's content, then marks the ad
 * rendered and caches the view under the ad's key. An ad that is already closed, or that
 * AdManager2 says to skip, is never placed.
 */
package ad.feed.loader;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.config.remote.NoticeManager;
import analytics.reporting.AdManager;
import app.storage.LogUtils;
import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import ad.support.format.builder.StringBuilderHelper;
import ad.support.text.codec.bytes.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cxt.skwfml.R;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.valnorio.ad.headline.HeadlineAdAdapter;

public class ExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    /**
     * Shared view cache; this class only adds entries, keyed by adData.getKey(), after a
     * successful placement.
     */
    public final NativeAdViewCache registry;
    /**
     * May be null, in which case the rendered view is added straight onto the top activity.
     */
    public final ActivityHost renderCallback;
    public final AdData adData;

    public ExpressAdListener(NativeAdViewCache registry, AdData adData, ActivityHost activityHost) {
        this.registry = registry;
        this.adData = adData;
        this.renderCallback = activityHost;
    }

    @Override
    public void onAdClicked(View view, int type) {
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 65) + type);

        adData.notifyClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 67) + type);
        adData.notifyShown();

        // The show event is reported only after AdData has been told the ad was shown.
        Inspent.tjShowEvent(adData);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 182, builder, code);
        LogUtils.log(HeadlineAdAdapter.TAG, builder.append(NativeStringDecoder.decode(new byte[]{}, 37)).append(msg).toString());
        // The numeric render error code reaches AdData as its string form, alongside the SDK
        // message.
        adData.notifyError(String.valueOf(code), msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 102) + width + NativeStringDecoder.decode(new byte[]{}, 70) + height);

        // A close that arrives before rendering finishes wins: nothing is attached, notified or
        // cached.
        if (adData.getStatus() == AdData.STATUS_CLOSED) {
            return;
        }

        Activity activity = AdManager.sharedInstance().getTopActivity();
        LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 176) + activity.toString() + StringDecoder.decode(new byte[]{}, 60) + activity.getClass().getName());

        // A skip is reported as an error with an empty code and ends the render, so the view is
        // not cached.
        if (AdManager2.getInstance().shouldSkipAd()) {
            adData.notifyError("", NativeStringDecoder.decode(new byte[]{}, 6));
            LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 114));
            return;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // These same params apply whether the view goes into the wrapper or onto the activity.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        view.setId(R.id.yi0);

        // Only used when a host exists and display mode is 0.
        ViewGroup group = new FrameLayout(AdManager.sharedInstance().getTopActivity());
        if (renderCallback != null) {
            // Display mode 0 hands over the ad view wrapped in its own container
            if (NoticeManager.getInstance().getDisplayMode() == 0) {
                group.addView(view, params);
                renderCallback.onViewEvent(group, StringDecoder.decode(new byte[]{}, 176));
            } else {
                renderCallback.onViewEvent(view, StringDecoder.decode(new byte[]{}, 237));
            }
        } else {
            AdManager.sharedInstance().getTopActivity().addContentView(view, params);
        }
        // Notifying and caching come after placement, so a cached view has always been handed over
        // or attached.
        adData.notifyRendered();
        registry.views.put(adData.getKey(), view);
    }
}
