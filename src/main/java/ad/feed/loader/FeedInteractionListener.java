/*
 * Receives SDK click and show events for a registered feed ad and relays them, through the
 * FeedRegisterListener, back to the shared AdData and AdInfo2. A click tags the first registered
 * view and reports the click through the AdInfo2 action listener, choosing arguments by whether
 * the ad is an app download. A show marks the AdData as shown and sends a show event. When
 * ReportSender has an exposure checker that accepts the slot, a show also registers exposure for
 * the first view and sets the exposed flag.
 */
package ad.feed.loader;

import android.view.View;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.List;

import ad.core.common.app.session.ReportSender;
import app.storage.LogUtils;
import ad.text.codec.core.impl.StringDecoder;

public class FeedInteractionListener implements TTNativeAd.AdInteractionListener {
    /**
     * FeedRegisterListener passes this same list as both click and creative views to
     * registerViewForInteraction; only its first element is used here.
     */
    public final List views;
    public final FeedRegisterListener registerListener;

    public FeedInteractionListener(FeedRegisterListener registerListener, List emptyViews) {
        this.registerListener=registerListener;
        this.views= emptyViews;

    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {

        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 97) + registerListener.loadListener.adData.getSlotName() + NativeStringDecoder.decodeString(new byte[]{}, 181));
        // An empty list means nothing is tagged, and a null first view is skipped.
        if (views.size() != 0) {
            View v = (View) views.get(0);
            if (v != null) {
                v.setTag(StringDecoder.decode(new byte[]{}, 113));
            }
        }
        if (registerListener.adInfo.getActionListener() != null) {
            // Download and non-download ads report different fixed argument pairs; onClick follows
            // in both cases.
            if (registerListener.adInfo.getActionListener().isAppDownload()) {
                registerListener.adInfo.getActionListener().reportClick(StringDecoder.decode(new byte[]{}, 87), StringDecoder.decode(new byte[]{}, 182));

                LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 67));
            } else {
                registerListener.adInfo.getActionListener().reportClick(NativeStringDecoder.decodeString(new byte[]{}, 50), StringDecoder.decode(new byte[]{}, 230));
                LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 223));
            }
            registerListener.adInfo.getActionListener().onClick();
        } else {
            LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 182));
        }
    }

    /**
     * Mirrors onAdClicked step for step, with its own tag and reportClick arguments.
     */
    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {

        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 124) + registerListener.loadListener.adData.getSlotName() + NativeStringDecoder.decodeString(new byte[]{}, 234));
        if (views.size() != 0) {
            View v = (View) views.get(0);
            if (v != null) {
                v.setTag(StringDecoder.decode(new byte[]{}, 10));
            }
        }
        if (registerListener.adInfo.getActionListener() != null) {
            if (registerListener.adInfo.getActionListener().isAppDownload()) {
                registerListener.adInfo.getActionListener().reportClick(StringDecoder.decode(new byte[]{}, 197), NativeStringDecoder.decodeString(new byte[]{}, 203));

                LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 106));
            } else {
                registerListener.adInfo.getActionListener().reportClick(NativeStringDecoder.decodeString(new byte[]{}, 16), NativeStringDecoder.decodeString(new byte[]{}, 195));
                LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 225));
            }
            registerListener.adInfo.getActionListener().onClick();
        } else {
            LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 197));
        }
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 211) + registerListener.loadListener.adData.getSlotName() + StringDecoder.decode(new byte[]{}, 148));

        // The video mark needs a non-null type and a slot name that contains a decoded marker,
        // compared in lower case.
        if (registerListener.loadListener.adData.getType() != null &&
                registerListener.loadListener.adData.getSlotName().toLowerCase().contains(StringDecoder.decode(new byte[]{}, 139))) {

            registerListener.loadListener.adData.markVideoAd();
        }
        // Runs on every show, whether or not the ad was marked as video.
        registerListener.loadListener.adData.markShown();
        Inspent.tjShowEvent(registerListener.loadListener.adData);
        if (views != null && views.size() > 0) {
            LogUtils.log(HeadlineAdAdapter.TAG, views.get(0) + StringDecoder.decode(new byte[]{}, 235) + (ReportSender.exposureChecker != null));
        }
        if (ReportSender.exposureChecker != null) {
            // Exposure is registered only when the checker accepts this slot id and name; the
            // three boolean flags are passed as fixed false values.
            if (ReportSender.exposureChecker.checkExposure(registerListener.loadListener.adData.getSlotId(), registerListener.loadListener.adData.getSlotName(), false, false, false)) {
                LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 11));
                // Exposure tracking needs a view; with an empty list the ad is still flagged as
                // exposed.
                if (views.size() > 0) {
                    ReportSender.exposureChecker.registerExposure((View) views.get(0), registerListener.loadListener.adData.getSlotKey(), registerListener.loadListener.adData.getSlotId(), registerListener.loadListener.adData.getSlotName());
                }
                registerListener.loadListener.adData.setExposed(true);
            }
        } else {
            // Without a checker, the ad is flagged as not exposed; when the checker rejects the
            // slot, the flag is left as it was.
            registerListener.loadListener.adData.setExposed(false);
        }
    }
}
