/*
 * Loads one native express ad through the ad SDK for an AdData request, sizes it, renders it, and
 * passes the SDK's lifecycle callbacks back to that AdData. loadAd picks the request width, builds
 * an AdInfo2 and gives the SDK a NativeAdListener. onADLoaded keeps the first returned view in
 * adViews under the ad id and renders it. onRenderSuccess then measures the view, wires the close,
 * registration and bidding callbacks, and either reports a bid price or marks the ad ready.
 * Entries in adViews are added on load and removed when the ad is registered into a parent or
 * released. configuredWidth is saved to preferences after layout so the next loadAd can size its
 * request from the last container width.
 */
package ad.banner;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import ad.common.codec.text.core.StringDecoder;
import ad.common.format.message.MessageBuilder;
import analytics.reporting.AdManager;
import app.toast.DensityUtil;
import app.storage.LogUtils;
import app.storage.PrefsUtils;
import app.ad.box.util.ReportHelper;
import ad.core.container.AdData;
import ad.core.container.AdManager2;

import ad.core.container.AdActionType;
import ad.core.container.AdInfo2;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;
import java.util.List;

public class NativeExpressLoader {
    /**
     * Loaded views not yet registered or released, keyed by AdData id. releaseAd and registerAd
     * look them up here. A second load for the same id overwrites the earlier entry, because
     * SparseArray.put replaces values.
     */
    private final SparseArray<NativeExpressADView> adViews = new SparseArray<>();
    /**
     * Last known container width in dp. loadAd rereads it from preferences on every call, and
     * LayoutSizeListener rewrites it. A value of 0 means no width has been stored.
     */
    private int configuredWidth;

    /**
     * Video settings applied to every request: autoplay and the detail page are muted, the detail
     * page is disabled, and a cover image and progress bar are requested. The autoplay policy
     * value is passed to the SDK unchanged.
     */
    private VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setAutoPlayPolicy(1);
        builder.setEnableDetailPage(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        return builder.build();
    }

    /**
     * Starts an asynchronous load of a single ad and returns nothing. Success, failure and
     * rendering all arrive later through the NativeAdListener built below.
     */
    public void loadAd(final AdData adData) {
        LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 9), NativeStringDecoder.decode(new byte[]{}, 224));
        HashMap<String, String> map = adData.getExtras();
        String string = map.get(NativeStringDecoder.decode(new byte[]{}, 6));
        // A missing or empty width in the extras counts as 0, which means not set. A non-numeric
        // value makes Integer.parseInt throw NumberFormatException.
        int value = TextUtils.isEmpty(string) ? 0 : Integer.parseInt(string);
        configuredWidth = PrefsUtils.getInt(StringDecoder.decode(new byte[]{}, 187), NativeStringDecoder.decode(new byte[]{}, 98), 0);
        ADSize size;
        // The width is chosen in this order: an explicit extras width, then the stored container
        // width minus 30, then 320. For example, with no extras width and a stored width of 360,
        // the request asks for 330. The height -2 is passed to ADSize unchanged.
        if (value != 0) {
            size = new ADSize(value, -2);
        } else if (configuredWidth != 0) {
            size = new ADSize(configuredWidth - 30, -2);
        } else {
            size = new ADSize(320, -2);
        }
        String sizeStr = StringDecoder.decode(new byte[]{}, 35) + size.getWidth();
        LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 116), sizeStr);
        // The AdInfo2 is created before the SDK call so the listener can carry it through to
        // onRenderSuccess and onAdReady.
        final AdInfo2 info = new AdInfo2(AdManager2.getInstance().getApplication(), adData);
        info.setSource(StringDecoder.decode(new byte[]{}, 54));
        NativeExpressAD expressAD = new NativeExpressAD(
                AdManager2.getInstance().getApplication(),
                size,
                adData.getPosId(),
                new NativeAdListener(adData, info));
        expressAD.setVideoOption(buildVideoOption());
        // Limits accepted video ads to the SDK's minimum and maximum video durations of 5 and 60.
        expressAD.setMinVideoDuration(5);
        expressAD.setMaxVideoDuration(60);
        // Asks for exactly one ad; onADLoaded only ever uses the first element of the list.
        expressAD.loadAD(1);
    }

    /**
     * Discards a loaded view that will not be shown. If the ad is bidding and its view is still in
     * adViews, the SDK is first sent a loss notice. That notice carries a price from
     * ReportHelper.randomDelayLong applied to the view's own eCPM, plus reason code 1. A null
     * adData is ignored, and an id with no entry makes the remove a no-op.
     */
    public void releaseAd(AdData adData) {
        if (adData == null) return;
        if (adData.isBidding() && adViews.get(adData.getId()) != null) {
            adViews.get(adData.getId()).sendLossNotification(
                    ReportHelper.randomDelayLong(adViews.get(adData.getId()).getECPM()),
                    1,
                    NativeStringDecoder.decode(new byte[]{}, 224));
        }
        adViews.remove(adData.getId());
    }

    /**
     * Listener for one request, tying SDK callbacks to one AdData and its AdInfo2. The nested
     * callback classes read these two fields and the outer adViews and configuredWidth.
     */
    public class NativeAdListener implements NativeExpressAD.NativeExpressADListener {
        private final AdData adData;
        private final AdInfo2 info;

        public NativeAdListener(AdData adData, AdInfo2 info) {
            this.adData = adData;
            this.info = info;
        }

        @Override
        public void onNoAD(AdError adError) {
            LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 102), StringDecoder.decode(new byte[]{}, 79));
            // The SDK's numeric error code is converted to a string before being passed to
            // AdData's failure callback.
            adData.onLoadFailed(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> adList) {
            String loadedMsg = MessageBuilder.buildWithAd(adData,
                    new StringBuilder().append(NativeStringDecoder.decode(new byte[]{}, 226)));
            LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 100), loadedMsg);
            // onAdLoaded is called before the list is checked, so an empty list leads to both a
            // loaded call and a failed call.
            adData.onAdLoaded();
            NativeExpressADView nativeAd = null;
            if (adList.size() <= 0) {
                LogUtils.e(StringDecoder.decode(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 242));
                adData.onLoadFailed("", StringDecoder.decode(new byte[]{}, 246));
                return;
            } else {
                // Only the first view is used. Its extra info is copied into the AdData extras
                // only when the checked entry is a non-empty string.
                nativeAd = adList.get(0);
                if (nativeAd != null && nativeAd.getExtraInfo() != null && !TextUtils.isEmpty((String) nativeAd.getExtraInfo().get(StringDecoder.decode(new byte[]{}, 107)))) {
                    adData.putExtra(NativeStringDecoder.decode(new byte[]{}, 224), (String) nativeAd.getExtraInfo().get(StringDecoder.decode(new byte[]{}, 218)));
                }
                // Stored so that releaseAd or registerAd can later find this view by ad id.
                adViews.put(adData.getId(), nativeAd);
            }
            if (nativeAd != null) {
                String apkInfo = nativeAd.getApkInfoUrl();
                String apkMsg = MessageBuilder.buildWithDecodedText(new byte[]{}, 190, new StringBuilder(), apkInfo);
                LogUtils.i(StringDecoder.decode(new byte[]{}, 110), apkMsg);
                // The reported price is the SDK eCPM for bidding ads and the configured price
                // otherwise, both as strings.
                EventReporter.reportAdReceived(adData, apkInfo, adData.isBidding() ? nativeAd.getECPM() + "" : adData.getPrice() + "");
            }
            assert nativeAd != null;
            // Only pattern type 2 takes the branch that preloads video and attaches a media
            // listener. Both happen before render so video events are delivered.
            if (nativeAd.getBoundData().getAdPatternType() == 2) {
                String videoMsg = MessageBuilder.buildWithAd(adData,
                        new StringBuilder().append(NativeStringDecoder.decode(new byte[]{}, 238)));
                LogUtils.d(StringDecoder.decode(new byte[]{}, 137), videoMsg);
                nativeAd.preloadVideo();
                nativeAd.setMediaListener(new VideoMediaListener());
            }
            // The outcome arrives asynchronously in onRenderSuccess or onRenderFail.
            nativeAd.render();
        }

        /**
         * Receives video events for the rendered view. Every method only logs with the ad's
         * context, except onVideoError, which also forwards to AdData.
         */
        public class VideoMediaListener implements NativeExpressMediaListener {

            @Override
            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                String msg = MessageBuilder.buildWithAd(adData,
                        new StringBuilder().append(NativeStringDecoder.decode(new byte[]{}, 160)));
                LogUtils.d(StringDecoder.decode(new byte[]{}, 61), msg);
            }

            @Override
            public void onVideoLoading(NativeExpressADView adView) {
                String msg = MessageBuilder.buildWithAd(adData,
                        new StringBuilder().append(StringDecoder.decode(new byte[]{}, 61)));
                LogUtils.d(StringDecoder.decode(new byte[]{}, 154), msg);
            }

            @Override
            public void onVideoReady(NativeExpressADView adView, long l) {
                String msg = MessageBuilder.buildWithAd(adData,
                        new StringBuilder().append(StringDecoder.decode(new byte[]{}, 50)));
                LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 120), msg);
            }

            @Override
            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                String msg = MessageBuilder.buildWithAd(adData,
                        new StringBuilder().append(NativeStringDecoder.decode(new byte[]{}, 115)));
                LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 78), msg);
            }

            @Override
            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                String msg = MessageBuilder.buildWithAd(adData,
                        new StringBuilder().append(StringDecoder.decode(new byte[]{}, 188)));
                LogUtils.d(StringDecoder.decode(new byte[]{}, 79), msg);
            }

            @Override
            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                String msg = MessageBuilder.buildWithAd(adData,
                        new StringBuilder().append(StringDecoder.decode(new byte[]{}, 15)));
                LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 226), msg);
            }

            @Override
            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                // The error code is turned into a string through a builder that starts from an
                // empty prefix, then passed with the SDK message.
                adData.onVideoError(MessageBuilder.newBuilder("").append(adError.getErrorCode()).toString(), adError.getErrorMsg());
                String msg = StringDecoder.decode(new byte[]{}, 17) + adData.getId()
                        + NativeStringDecoder.decode(new byte[]{}, 83) + adError.getErrorMsg()
                        + NativeStringDecoder.decode(new byte[]{}, 165) + adError.getErrorCode();
                LogUtils.d(StringDecoder.decode(new byte[]{}, 236), msg);
            }

            @Override
            public void onVideoPageOpen(NativeExpressADView adView) {
                String msg = MessageBuilder.buildWithAd(adData,
                        new StringBuilder().append(StringDecoder.decode(new byte[]{}, 115)));
                LogUtils.d(StringDecoder.decode(new byte[]{}, 183), msg);
            }

            @Override
            public void onVideoPageClose(NativeExpressADView adView) {
                String msg = MessageBuilder.buildWithAd(adData,
                        new StringBuilder().append(StringDecoder.decode(new byte[]{}, 108)));
                LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 43), msg);
            }

            @Override
            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                String msg = MessageBuilder.buildWithAd(adData,
                        new StringBuilder().append(NativeStringDecoder.decode(new byte[]{}, 91)));
                LogUtils.d(StringDecoder.decode(new byte[]{}, 1), msg);
            }
        }

        /**
         * Called once the SDK has rendered the view. It records the rendered size, attaches the
         * view and callbacks to info, and decides between bid reporting and immediate readiness.
         */
        @Override
        public void onRenderSuccess(NativeExpressADView adView) {
            String sizeStr = NativeStringDecoder.decode(new byte[]{}, 39) + adView.getHeight();
            LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 77), sizeStr);
            if (info != null) {
                // The size comes from the first child's layout params. A non-positive width or
                // height, such as MATCH_PARENT or WRAP_CONTENT, is not a measured pixel size, so
                // it is only logged. A view with no children is also only logged.
                if (adView.getChildCount() > 0) {
                    // The child must carry FrameLayout.LayoutParams, or this cast throws
                    // ClassCastException.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getChildAt(0).getLayoutParams();
                    int w = params.width;
                    int h = params.height;
                    if (w <= 0 || h <= 0) {
                        StringBuilder builder = new StringBuilder();
                        MessageBuilder.appendDecodedInt(new byte[]{}, 38, builder, w);
                        sizeStr = MessageBuilder.closeWithDecodedInt(new byte[]{}, 187, builder, h);
                        LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 108), sizeStr);
                    } else {
                        // Size including margins, stored in dp on the ad data
                        int realW = (params.leftMargin + params.rightMargin + w);
                        int realH = (params.topMargin + params.bottomMargin + h);
                        // For example, a width of 300px with 10px left and right margins gives
                        // realW 320px. That value is converted to dp before being stored. Nothing
                        // is stored if the extras map is null.
                        HashMap<String, String> bannerSize = info.getAdData().getExtras();
                        if (bannerSize != null) {
                            String width = String.valueOf(DensityUtil.pxToDp(AdManager.sharedInstance().getApplication(), realW));
                            bannerSize.put(StringDecoder.decode(new byte[]{}, 168), width);
                            String height = String.valueOf(DensityUtil.pxToDp(AdManager.sharedInstance().getApplication(), realH));
                            bannerSize.put(NativeStringDecoder.decode(new byte[]{}, 100), height);
                        }
                        StringBuilder builder = new StringBuilder();
                        MessageBuilder.appendDecodedInt(new byte[]{}, 248, builder, realW);
                        sizeStr = MessageBuilder.buildWithDecodedInt(new byte[]{}, 174, builder, realH);
                        LogUtils.d(StringDecoder.decode(new byte[]{}, 229), sizeStr);
                    }
                } else {
                    LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 213));
                }
            } else {
                LogUtils.d(StringDecoder.decode(new byte[]{}, 158), NativeStringDecoder.decode(new byte[]{}, 92));
            }
            // This runs whether or not a size was recorded above, so info always receives the view
            // and its register callback.
            info.setAdView(adView);
            info.setRegisterListener(new AdRegisterCallback(adView));
            // When the slot is closed from outside, the rendered view is destroyed.
            adData.setCloseListener(new AdData.AdSlotCloseListener() {
                @Override
                public void nativeClose() {
                    adView.destroy();
                    LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 15), NativeStringDecoder.decode(new byte[]{}, 159));
                }
            });
            // Bidding ads do not become ready here. Their eCPM goes to onBidPrice, and readiness
            // waits for WinLossCallback.onWin. An eCPM of -1 is treated as no price and reported
            // as a load failure. Non-bidding ads are ready at once.
            if (adData.isBidding()) {
                adData.setBiddingCallback(new WinLossCallback(adView));

                if (adView.getECPM() != -1) {
                    adData.onBidPrice(adView.getECPM());
                } else {
                    adData.onLoadFailed("", NativeStringDecoder.decode(new byte[]{}, 42));
                }
            } else {
                adData.onAdReady(info);
            }
        }

        /**
         * Invoked when the host places the ad into a parent view. It sends the win notice,
         * releases the adViews entry and schedules the width measurement.
         */
        public class AdRegisterCallback implements AdActionType.AdActionListener {
            private final NativeExpressADView adView;

            public AdRegisterCallback(NativeExpressADView adView) {
                this.adView = adView;
            }

            @Override
            public void registerAd(final ViewGroup parent, List<View> clickList, FrameLayout.LayoutParams adParams) {
                // A null parent returns before the win notice and the removal, so the view stays
                // in adViews for a later releaseAd.
                if (parent == null) return;
                NativeExpressADView realAdView = adViews.get(adData.getId());
                // The win price is the eCPM of the view stored under this ad id. The entry is
                // removed right after, so a later releaseAd sends no loss notice for it.
                adView.sendWinNotification(realAdView.getECPM());
                adViews.remove(adData.getId());
                // The parent's width is only reliable after layout, so it is read in a one-shot
                // global layout listener rather than here.
                parent.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener(parent));
            }

            public class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
                private final ViewGroup parent;

                public LayoutSizeListener(ViewGroup parent) {
                    this.parent = parent;
                }

                @Override
                public void onGlobalLayout() {
                    // Removed first so the width is saved once per registration. Without this,
                    // every later layout pass would rewrite preferences.
                    parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Remember the container width for the next request's ad size
                    configuredWidth = DensityUtil.pxToDp(AdManager2.getInstance().getContext(), parent.getWidth());
                    // This saved value is what the next loadAd reads. For example, a 1080px parent
                    // at density 3 stores 360dp, and the next request then asks for width 330.
                    PrefsUtils.putInt(NativeStringDecoder.decode(new byte[]{}, 31), NativeStringDecoder.decode(new byte[]{}, 126), configuredWidth);
                    String msg = adView.getHeight() + NativeStringDecoder.decode(new byte[]{}, 220) + parent.getWidth()
                            + NativeStringDecoder.decode(new byte[]{}, 35) + parent.getHeight();
                    LogUtils.d(StringDecoder.decode(new byte[]{}, 241), msg);
                    msg = StringDecoder.decode(new byte[]{}, 103) + DensityUtil.pxToDp(AdManager2.getInstance().getContext(), parent.getWidth()) +
                            StringDecoder.decode(new byte[]{}, 228) + DensityUtil.pxToDp(AdManager2.getInstance().getContext(), parent.getHeight());
                    LogUtils.d(StringDecoder.decode(new byte[]{}, 152), msg);
                }
            }
        }

        /**
         * A render failure is reported as a load failure with an empty error code, the same shape
         * as the empty-list case.
         */
        @Override
        public void onRenderFail(NativeExpressADView adView) {
            LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 70), NativeStringDecoder.decode(new byte[]{}, 168));
            adData.onLoadFailed("", NativeStringDecoder.decode(new byte[]{}, 20));
        }

        @Override
        public void onADExposure(NativeExpressADView adView) {
            LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 186), NativeStringDecoder.decode(new byte[]{}, 251));
            // An exposure is reported both to AdData and to EventReporter.
            adData.onAdExposed();
            EventReporter.reportExposure(adData);
        }

        @Override
        public void onADClicked(NativeExpressADView adView) {
            LogUtils.d(StringDecoder.decode(new byte[]{}, 67), NativeStringDecoder.decode(new byte[]{}, 250));
            adData.onAdClicked();
        }

        @Override
        public void onADClosed(NativeExpressADView adView) {
            LogUtils.d(StringDecoder.decode(new byte[]{}, 157), NativeStringDecoder.decode(new byte[]{}, 39));
            // reportClose runs only for one specific close type. The slot manager is notified
            // before AdData.onAdClosed, whatever the close type.
            if (adData.getCloseType().equals(StringDecoder.decode(new byte[]{}, 129))) {
                adData.reportClose();
            }
            AdManager2.getInstance().onSlotClosed(adData.getSlotKey());
            adData.onAdClosed();
        }

        @Override
        public void onADLeftApplication(NativeExpressADView adView) {
            // Leaving the application is only logged and does not reach AdData.
            LogUtils.d(NativeStringDecoder.decode(new byte[]{}, 177), NativeStringDecoder.decode(new byte[]{}, 179));
        }

        /**
         * Set only for bidding ads in onRenderSuccess. AdData calls onWin or onFail once the
         * auction result is known.
         */
        public class WinLossCallback implements AdData.BiddingCallback {
            private final NativeExpressADView view;

            public WinLossCallback(NativeExpressADView view) {
                this.view = view;
            }

            @Override
            public void onWin() {
                LogUtils.i(NativeStringDecoder.decode(new byte[]{}, 105), StringDecoder.decode(new byte[]{}, 168));
                // A bidding ad becomes ready only here, after it wins, using the same info that
                // non-bidding ads receive directly.
                adData.onAdReady(info);
            }

            @Override
            public void onFail() {
                // Sends a loss notice priced like the one in releaseAd, with reason code 1. The
                // view's entry in adViews is left in place.
                LogUtils.i(StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 56));
                //发送竞价失败
                view.sendLossNotification(
                        ReportHelper.randomDelayLong(view.getECPM()),
                        1,
                        StringDecoder.decode(new byte[]{}, 141));
            }
        }

    }
}
