/*
 * Turns the first native ad returned by the ad SDK into an AdInfo2 for one slot and wires its
 * click and show callbacks. While the shared AdCache is active, it renders the ad into a 50dp
 * bottom-aligned frame. The frame goes to the ActivityHost callback when there is one, otherwise
 * onto the top activity, and is then stored in cache.layouts under the slot id. A later dislike
 * selection calls cache.removeLayout, which detaches that frame and stops rendering for the whole
 * cache. Load errors and ads without a usable image are reported on the slot.
 */
package ad.feed.loader;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import analytics.reporting.AdManager;
import app.storage.LogUtils;
import app.toast.DensityUtil;
import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.ad.view.LegacyAdView;
import ad.strings.build.internal.StringBuilderHelper;
import ad.strings.decode.internal.impl.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;
import ad.core.container.AdInfo2;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import ad.core.container.AdActionType;

import java.util.List;

/**
 * All three fields are set once in the constructor and shared by every callback below, including
 * the anonymous ones created per load.
 */
public class NativeAdHandler implements TTAdNative.NativeAdListener {
    public final AdCache cache;
    public final AdData slot;
    public final ActivityHost callback;


    @Override
    public void onNativeAdLoad(final List<TTNativeAd> ads) {
        // Cancelled before any checks, so the timeout is stopped on success and on an empty result
        // alike.
        slot.cancelTimeout();
        // Only the first ad is used; an empty list or a null first element goes to the error
        // branch at the end.
        if (ads.size() > 0 && ads.get(0) != null) {
            TTNativeAd ttNativeAd = ads.get(0);
            if (ttNativeAd != null) {
                if (ttNativeAd.getMediaExtraInfo() != null) {
                    // The extra value is copied into the slot only when the looked-up entry is
                    // non-empty; an absent extras map skips this step entirely.
                    if (!TextUtils.isEmpty((String) ttNativeAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 106)))) {
                        String posid = (String) ttNativeAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 174));
                        slot.putExtra(StringDecoder.decode(new byte[]{}, 86), posid);
                        LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 138) + (String) ttNativeAd.getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 43)));
                    }
                }

                final AdInfo2 info = new AdInfo2(AdManager2.getInstance().getApplication(), slot);
                info.bindAd(ttNativeAd);
                info.setLogo(ttNativeAd.getAdLogo());
                info.setTitle(ttNativeAd.getTitle());
                info.setDescription(ttNativeAd.getDescription());
                info.setButtonText(ttNativeAd.getButtonText());
                TTImage image;
                // The icon wins when it has a URL; otherwise the first image in the list is used.
                // With neither, the slot gets an error and nothing is rendered or cached.
                if (ttNativeAd.getIcon() != null && ttNativeAd.getIcon().getImageUrl() != null) {
                    image = ttNativeAd.getIcon();
                } else if (ttNativeAd.getImageList() != null && ttNativeAd.getImageList().size() > 0 && ttNativeAd.getImageList().get(0) != null) {
                    image = ttNativeAd.getImageList().get(0);
                } else {
                    slot.reportError("", StringDecoder.decode(new byte[]{}, 72));
                    LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 222));
                    return;
                }
                info.setImageUrl(image.getImageUrl());
                // Registration is deferred: the renderer calls this with its container and views,
                // and the same list is passed as both click views and creative-click views.
                info.setRegisterCallback(new AdActionType.RegisterCallback() {
                    @Override
                    public void registerAd(ViewGroup ad, List<View> views, FrameLayout.LayoutParams params) {
                        ttNativeAd.registerViewForInteraction(ad, views, views, new TTNativeAd.AdInteractionListener() {

                            @Override
                            public void onAdClicked(View view, TTNativeAd ad) {
                                LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 220));
                                slot.onClick();
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ad) {
                                LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 11));
                                slot.onClick();
                            }

                            @Override
                            public void onAdShow(TTNativeAd ad) {
                                LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 212));
                                slot.hide();
                                slot.reportShow();
                            }
                        });
                    }
                });
                // When the cache is inactive, the ad is bound and its register callback set, but
                // no view is built, cached or attached.
                if (cache.active) {

                    LegacyAdView render = new LegacyAdView(AdManager2.getInstance().getApplication());
                    render.renderView(info, false, false);
                    // The dislike dialog is tied to the current top activity, while the views
                    // below use the application context.
                    TTAdDislike tTAdDislike = ttNativeAd.getDislikeDialog(AdManager.sharedInstance().getTopActivity());
                    tTAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            // 反馈点击取消就不会remove
                            cache.removeLayout(slot);
                        }

                        @Override
                        public void onShow() {
                            slot.reportShow();
                        }
                    });
                    // The rendered view's close button opens this dislike dialog.
                    render.setClickCloseListener(new DislikeDialogShower(tTAdDislike));
                    FrameLayout layout = new FrameLayout(AdManager2.getInstance().getApplication());
                    // The render sits in a full-width strip 50dp high, anchored to the bottom
                    // center of its frame.
                    FrameLayout.LayoutParams relParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(AdManager2.getInstance().getApplication(), 50));
                    relParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    layout.addView(render, relParams);
                    // With a host, the frame is handed over along with an event name. Without one,
                    // it is added straight onto the top activity's content view using the 50dp
                    // strip parameters.
                    if (callback != null) {
                        callback.onViewEvent(layout, StringDecoder.decode(new byte[]{}, 207));
                    } else {
                        FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        fullScreenParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        AdManager.sharedInstance().getTopActivity().addContentView(layout, relParams);
                        LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 197));
                    }
                    // Stored under the slot id so removeLayout can find and detach it later; a
                    // second load for the same id replaces the earlier entry.
                    cache.layouts.put(slot.getId(), layout);
                    // 先隐藏
                    slot.hide();
                }
            }
        } else {
            slot.reportError("", NativeStringDecoder.decodeString(new byte[]{}, 179));
            LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 128));
        }
    }

    /**
     * A null callback is allowed and selects attaching the frame to the top activity instead.
     */
    public NativeAdHandler(AdCache cache, AdData slot, ActivityHost callback) {
        this.cache = cache;
        this.slot = slot;
        this.callback = callback;

    }

    @Override
    public void onError(int code, String msg) {
        // Forwards the numeric code as a string together with the SDK message, then logs both.
        slot.reportError(String.valueOf(code), msg);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 224, builder, code);
        LogUtils.log(HeadlineAdAdapter.TAG, builder.append(NativeStringDecoder.decodeString(new byte[]{}, 136)).append(msg).toString());
    }
}
