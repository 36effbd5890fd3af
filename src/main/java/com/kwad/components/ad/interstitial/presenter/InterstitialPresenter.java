/*
 * Holds the shared state and click/playback reporting for an interstitial ad: the ad template (the
 * inherited mAdTemplate field, set through setAdResultData or setAdTemplate), the dialog, the
 * video view and several listener collections. A click enters through handleAdClick or
 * reportDownloadClick, both of which report to InterstitialReportManager. They then hand off to
 * SmallAppConfirmHelper, whose callback logs the click through AdLog2 and fans it out in
 * onAdClick. Playback reports read position and progress from the AdVideoView when one exists, or
 * derive them from a supplied play time. The template must be set before any reporting call, since
 * every report passes mAdTemplate.
 */
package com.kwad.components.ad.interstitial.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.interstitial.InterstitialDialog;
import com.kwad.components.ad.interstitial.config.InterstitialConfig;
import com.kwad.components.ad.interstitial.helper.InterstitialAdHelper;
import com.kwad.components.ad.interstitial.report.InterstitialReportManager;
import com.kwad.components.ad.interstitial.view.InterstitialContentView;
import com.kwad.components.ad.interstitial.widget.InterstitialWidget;
import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.components.core.smallapp.SmallAppConfirmHelper;
import com.kwad.components.core.page.AdPageLauncher;
import com.kwad.components.core.video.callback.VideoPlayStateCallback;
import com.kwad.components.core.webview.tachikoma.handler.TachikomaHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.imageloader.core.assist.FailReason;
import com.kwad.sdk.core.imageloader.core.decode.DecodedResult;
import com.kwad.sdk.core.imageloader.core.listener.ImageLoadingListener;
import com.kwad.sdk.core.imageloader.utils.BlurUtils;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdResultDataHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.videoview.AdVideoView;
import com.kwad.sdk.mvp.Presenter;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.ReportSource;
import com.kwad.sdk.utils.ThreadUtils;
import com.kwad.sdk.utils.ViewExposureUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.widget.KSFrameLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.attachBaseContext.BuilderFactory.StringBuilderHelper;

/**
 * 插屏通用business
 */
public final class InterstitialPresenter extends Presenter {
    // 插屏的播放状态监听
    public List<VideoPlayStateCallback> playbackCallbacks = new CopyOnWriteArrayList<>();
    //点击事件监听集合
    public List<com.kwad.components.ad.interstitial.presenter.InterstitialPresenter.ClickListener> clickListeners =
            new CopyOnWriteArrayList<>();
    /**
     * isContentDetached treats a null view, or one without a parent, as detached.
     */
    public InterstitialContentView contentView;
    public boolean isLoaded;
    public boolean isShowing;
    /**
     * Dismissed 500 ms after a confirmed click when auto-close applies; reportPlayStatus also
     * reads its timer, so it must be set before that call.
     */
    public InterstitialDialog adPage;
    /**
     * Invoked only by notifyPageClosed.
     */
    public CloseListener closeListener;
    /**
     * Receives onAdClicked on every fan-out in onAdClick and onAdClosed from notifyAdClosed.
     */
    public KsInterstitialAd.AdInteractionListener adInteractionListener;
    /**
     * Receives onAdAction with canReward true on every click passed through onAdClick.
     */
    public AdActionListener clickListener;
    public AdResultData mAdResultData;
    /**
     * Set to true by both click-logging paths, reportClick and reportAdLog.
     */
    public boolean clickReported;
    /**
     * Passed unchanged into every SmallAppConfirmHelper request built here.
     */
    public ApkDownloadHelper mApkDownloadHelper;
    @NonNull
    public KsAdVideoPlayConfig playConfig;
    public TachikomaHandler tachikomaHandler;
    public InterstitialWidget floatingWidget;
    // 是否已经执行过打开落地页
    public volatile boolean pageLaunched = false;
    public int playProgress = -1;
    public boolean hasStarted;
    public boolean hasEnded;
    /**
     * When null, click reports send a video position of -1 through getCurrentPosition.
     */
    public AdVideoView videoView;
    @NonNull
    public KSFrameLayout containerView;
    /**
     * Plain ArrayList dispatched by notifyVisibilityChanged, so listeners must not add or remove
     * entries from inside onDismiss.
     */
    public List<DismissListener> visibilityListeners = new ArrayList<>();
    /**
     * Bound to the main looper so delayed dismissals touch the dialog on the UI thread; release
     * drops anything still pending.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 监听器
     */
    public interface AdActionListener {
        /**
         * canReward is always passed as true by onAdClick.
         */
        void onAdAction(long playDuration, long totalPlayDuration, boolean canReward);
    }

    /**
     * 点击监听器
     */
    public interface ClickListener {
        void onClicked(long playDuration, long totalPlayDuration);
    }

    /**
     * Notified in insertion order by notifyVisibilityChanged.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * 插屏点击参数
     */
    public static final class ClickParams {
        /**
         * Copied into the click log by reportClick.
         */
        public double scale;
        /**
         * When true, handleAdClick routes the click through the confirm helper even if the other
         * conditions are false.
         */
        public boolean openDeepLink;
        private final Context context;
        private ReportSource.ReportSourceType touchCoords;
        //点击类型
        private int clickType;
        /**
         * If this is false and no forced download is set, reportClick overwrites the click
         * position with 153 before logging.
         */
        private boolean touched;
        private boolean forceDownload;
        // 点击区域
        private int clickPosition;


        public ClickParams(Context mContext) {
            context = mContext;
        }

        public final int getType() {
            return clickType;
        }

        public final boolean isTouched() {
            return touched;
        }

        public final boolean hasForceDownload() {
            return forceDownload;
        }

        public final int getClickPosition() {
            return clickPosition;
        }

        public final double getScale() {
            return scale;
        }

        public final Context getContext() {
            return context;
        }

        public final ReportSource.ReportSourceType getTouchCoords() {
            return touchCoords;
        }

        /**
         * A type of 1 is treated as an APK click by handleAdClick, which forces the confirm route
         * and sets apkClick.
         */
        public final ClickParams setType(int mClickType) {
            clickType = mClickType;
            return this;
        }

        public final ClickParams setTouched(boolean mTouched) {
            touched = mTouched;
            return this;
        }

        public final ClickParams setForceDownload(boolean mForceDownload) {
            forceDownload = true;
            return this;
        }

        public final ClickParams setClickPosition(int position) {
            clickPosition = position;
            return this;
        }

        public final ClickParams setOpenDeepLink(boolean mOpenDeepLink) {
            openDeepLink = true;
            return this;
        }

        public final ClickParams setScale(double mScale) {
            scale = mScale;
            return this;
        }

        public final ClickParams setTouchCoords(ReportSource.ReportSourceType touchPosition) {
            touchCoords = touchPosition;
            return this;
        }

        /**
         * Static accessor used where the instance getter is not called; it reads the same field as
         * hasForceDownload.
         */
        public static boolean forceDownloadOf(ClickParams clickParams) {
            return clickParams.forceDownload;
        }

        public static int clickPositionOf(ClickParams clickParams) {
            return clickParams.clickPosition;
        }
    }

    public interface CloseListener {
        void onClose();
    }

    /**
     * Null is ignored; the same listener can be added twice and will then be called twice per
     * click.
     */
    public final void addClickListener(@Nullable com.kwad.components.ad.interstitial.presenter.InterstitialPresenter.ClickListener listener) {
        if (listener == null) {
            return;
        }
        clickListeners.add(listener);
    }

    public final void removeClickListener(@Nullable com.kwad.components.ad.interstitial.presenter.InterstitialPresenter.ClickListener listener) {
        if (listener == null) {
            return;
        }
        clickListeners.remove(listener);
    }

    /**
     * Duplicates are rejected here. The copy-on-write list lets callbacks be added or removed
     * while another thread iterates, without ConcurrentModificationException.
     */
    public final void addVideoCallback(VideoPlayStateCallback callback) {
        if (!playbackCallbacks.contains(callback)) {
            playbackCallbacks.add(callback);
        }
    }

    public final void removeVideoCallback(VideoPlayStateCallback callback) {
        playbackCallbacks.remove(callback);
    }

    /**
     * 是否有封面图
     */
    public static boolean isCoverEnabled(Context context, @NonNull AdInfo adInfo) {
        return AdInfoHelper.isPortraitMaterial(adInfo) && !OrientationUtils.isLandscape();
    }

    /**
     * 加载图标高斯模糊
     */
    public final void loadBlurredIcon(@NonNull Context context, @NonNull AdInfo adInfo,
                         @NonNull AdTemplate mAdTemplate, @Nullable View iconView) {
        // Nothing happens without a target view or a non-empty image URL; load failures and
        // cancellations also leave the background unchanged.
        if (iconView == null) {
            return;
        }
        String imgUrl = AdInfoHelper.getAdImageSize(adInfo).getUrl();
        if (StringUtils.isNullString(imgUrl)) {
            return;
        }
        KSImageLoader.loadImage(imgUrl, mAdTemplate, KSImageLoader.IMGOPTION_NORMAL,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(
                            String imageUri, View view, final DecodedResult decodedResult) {
                        // 高斯模糊后 设置控件背景
                        ThreadUtils.execute(new AsyncTask2() {
                            @Override
                            public void doTask() {
                                Bitmap mBitmap = decodedResult.mBitmap;
                                Logger2.d(StringDecoder.decodeString(new byte[]{}, 181), NativeStringDecoder.decodeString(new byte[]{}, 66));
                                // Stack blur with radius 50, run on the decoded bitmap.
                                Bitmap bitmap = BlurUtils.stackBlur(mBitmap, 50, false);
                                Logger2.d(StringDecoder.decodeString(new byte[]{}, 131), StringDecoder.decodeString(new byte[]{}, 229));
                                // Corner radius comes from a dimension resource, so it scales with
                                // screen density.
                                final float radius = context.getResources().
                                        getDimension(R.dimen.ksad_interstitial_icon_radius);
                                final RoundedBitmapDrawable roundedBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                                roundedBitmapDrawable.setCornerRadius(radius);
                                // setBackground is posted back to the view because views may only
                                // be changed on the thread that owns them.
                                iconView.post(new AsyncTask2() {
                                    @Override
                                    public void doTask() {
                                        iconView.setBackground(roundedBitmapDrawable);
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }

                    @Override
                    public boolean onDecode(String key, InputStream inputStream,
                                            DecodedResult decodedResult) {
                        return false;
                    }
                });
    }

    /**
     * Returns -1 as the "no player" marker, which is passed straight into click and play logs.
     */
    private static long getCurrentPosition(@Nullable AdVideoView videoPlayerController) {
        if (videoPlayerController == null) {
            return -1;
        }
        return videoPlayerController.getCurrentPosition();
    }

    /**
     * Rounds position/duration to a percentage, for example 7500 ms of 30000 ms gives 0.25 × 100 =
     * 25. A zero duration or a null player yields -1.
     */
    private static int getPlayProgress(@Nullable AdVideoView videoPlayerController) {
        int playProgress = -1;
        if (videoPlayerController == null) {
            return playProgress;
        }
        long duration = videoPlayerController.getDuration();
        long currentPosition = videoPlayerController.getCurrentPosition();
        if (duration != 0) {
            playProgress = Math.round((currentPosition * 1f / duration) * 100);
        }
        return playProgress;
    }

    /**
     * Converts the ad's video duration from milliseconds to seconds and compares videoPlayTime
     * against it. For example, 6 against 15000 ms (15 s) gives round(6 / 15 × 100) = 40. An input
     * of -1, or a zero duration, yields -1.
     */
    private static int getPlayPercent(long videoPlayTime, @NonNull AdTemplate adTemplate) {
        int playPercent = -1;
        if (videoPlayTime == -1) {
            return playPercent;
        }
        float duration = AdInfoHelper.getVideoDurationMs(AdTemplateHelper.getAdInfo(adTemplate)) / 1000f;
        if (duration != 0) {
            playPercent = Math.round(videoPlayTime / duration * 100);
        }
        return playPercent;
    }

    /**
     * 广告是否可用
     */
    public final boolean isAdAvailable(Context context) {
        // A missing template or context logs a warning and reports unavailable rather than
        // throwing.
        if (mAdTemplate == null || context == null) {
            Logger2.w(NativeStringDecoder.decodeString(new byte[]{}, 242),
                    StringDecoder.decodeString(new byte[]{}, 122) + mAdTemplate + StringDecoder.decodeString(new byte[]{}, 203) + context);
            return false;
        }

        return AdInfoHelper.isPlayableAvailable(AdTemplateHelper.getAdInfo(mAdTemplate));
    }

    /**
     * 状态是否已已被移出
     */
    public final boolean isContentDetached() {
        // Logs the computed state before returning it.
        boolean isDetached = contentView == null || contentView.getParent() == null;
        StringBuilderHelper.logState((new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 133))), isDetached, StringDecoder.decodeString(new byte[]{}, 216));
        return isDetached;
    }

    /**
     * Derives the template from the result data, replacing any template set earlier through
     * setAdTemplate.
     */
    public final void setAdResultData(AdResultData adResultData) {
        mAdResultData = adResultData;
        mAdTemplate = AdResultDataHelper.getAdTemplate(adResultData);
    }

    public final void setAdTemplate(AdTemplate mAdTemplate) {
        this.mAdTemplate = mAdTemplate;
    }

    /**
     * A second call is ignored while pageLaunched is true.
     */
    public final void launchPage(@NonNull Context context, @NonNull AdTemplate adTemplate) {
        if (pageLaunched) {
            return;
        }

        AdPageLauncher.launch(context, adTemplate);
        pageLaunched = true;
    }

    /**
     * 点击事件上报
     */
    public final void reportClick(ClickParams clickParams) {
        AdLogParamsBuilder adLogInfo = new AdLogParamsBuilder();
        // 上报点击来源区域
        adLogInfo.setTouchCoords(clickParams.getTouchCoords());

        if (!clickParams.isTouched() && !ClickParams.forceDownloadOf(clickParams)) {
            clickParams.setClickPosition(153);
        }

        AdLogParamsBuilder adInfoParams = new AdLogParamsBuilder()
                .setClickPosition(clickParams.getClickPosition())
                .setTouchCoords(clickParams.getTouchCoords())
                .setScreenOrientation(OrientationUtils.isLandscape() ? 2 : 1)
                .setScale(clickParams.getScale());
        AdLog2.reportAdClick(mAdTemplate, adInfoParams, null);
        if (videoView != null) {
            final long currentPosition = getCurrentPosition(videoView);
            final int playProgress = getPlayProgress(videoView);
            adLogInfo.setVideoPlayPosition(currentPosition);
            adLogInfo.setVideoPlayProgress(playProgress);
        }
        clickReported = true;
        onAdClick(1L, ClickParams.clickPositionOf(clickParams));
    }

    /**
     * 点击事件
     */
    public final void onAdClick(long playDuration, long totalPlayDuration) {
        for (ClickListener clickListener : clickListeners) {
            clickListener.onClicked(playDuration, totalPlayDuration);
        }
        if (adInteractionListener != null) {
            adInteractionListener.onAdClicked();
        }

        // Refers to the field here; the loop variable of the same name is out of scope after the
        // loop.
        if (clickListener != null) {
            clickListener.onAdAction(playDuration, totalPlayDuration, true);
        }
    }

    public final void notifyPageClosed() {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    /**
     * Logs a click with the given item type and click position, then completes through the same
     * path as reportClick: marking the click and calling onAdClick.
     */
    private void reportAdLog(int position, int reportType,
                             Context context, long playDuration, long totalPlayDuration) {
        AdLog2.reportAdClick(mAdTemplate, new AdLogParamsBuilder()
                .setItemType(position)
                .setClickPosition(reportType)
                .setScreenOrientation(OrientationUtils.isLandscape() ? 2 : 1)
                .build(), null);
        clickReported = true;
        onAdClick(playDuration, totalPlayDuration);
    }

    /**
     * Reports a click of type 6 and starts a non-APK confirm request (click type 2, source 6).
     * Once the user confirms, it logs through reportAdLog with item type 9, passing 6 as the play
     * duration and the position as the total duration.
     */
    public final void reportDownloadClick(Context context, int position, int totalPlayDuration, int playProgress) {
        InterstitialReportManager.getInstance().reportClick(mAdTemplate, 6L, position);
        SmallAppConfirmHelper.startClick(new SmallAppConfirmHelper.AdConfirmData(context).setAdTemplate(mAdTemplate)
                .setApkDownloadHelper(mApkDownloadHelper).setApkClick(false).setClickType(2).setClickSource(6)
                .setClickPosition(position).setCallback(new SmallAppConfirmHelper.AdClickCallback() {
                    @Override
                    public void onAdClicked() {
                        reportAdLog(9, position, context, 6L, position);
                    }
                }));
    }

    /**
     * 处理点击事件
     *
     * @param clickParams 点击参数
     * @return 是否已处理点击
     */
    public final boolean handleAdClick(final ClickParams clickParams) {
        InterstitialReportManager.getInstance().reportClick(mAdTemplate, 1L, ClickParams.clickPositionOf(clickParams));

        final boolean isApk = clickParams.getType() == 1;
        boolean fromSmallWebView = false;

        if (InterstitialConfig.isClickHandleEnabled() || isApk || clickParams.hasForceDownload()
                || clickParams.openDeepLink) {
            fromSmallWebView = true;
        }
        if (fromSmallWebView) {
            SmallAppConfirmHelper.startClick(new SmallAppConfirmHelper.AdConfirmData(clickParams.getContext()).setAdTemplate(mAdTemplate)
                    .setApkDownloadHelper(mApkDownloadHelper).setApkClick(isApk).setClickSource(1)
                    .setClickPosition(ClickParams.clickPositionOf(clickParams))
                    .setVideoPosition(getCurrentPosition(videoView)).setClickType(clickParams.getType())
                    .setCallback(new SmallAppConfirmHelper.AdClickCallback() {
                // Runs once the helper confirms the click, so the AdLog2 report and listener
                // fan-out happen only after confirmation.
                @Override
                public final void onAdClicked() {
                    reportClick(clickParams);
                    // Auto-close needs both a dialog and the template's auto-close setting; play
                    // status is reported as not ended before the dialog goes away.
                    if (adPage != null && InterstitialAdHelper.isAutoCloseAfterClick(mAdTemplate)) {
                        reportPlayStatus(false, -1, videoView);
                        // Posting through mainHandler delays the dismissal by 500 ms, and release
                        // can cancel it if the presenter is torn down first.
                        mainHandler.postDelayed(new AsyncTask2() {
                            @Override
                            public void doTask() {
                                adPage.dismiss();
                                notifyAdClosed();
                            }
                        }, 500);
                    }
                }
            }));
        }
        return fromSmallWebView;
    }

    public final void notifyAdClosed() {
        if (adInteractionListener != null) {
            adInteractionListener.onAdClosed();
        }
    }

    /**
     * Called in insertion order; see the field note on modifying the list during dispatch.
     */
    public final void notifyVisibilityChanged() {
        for (DismissListener listener : visibilityListeners) {
            listener.onDismiss();
        }
    }

    /**
     * Cancels pending delayed dismissals first, so a scheduled dismiss cannot fire after release,
     * then drops callbacks and destroys the floating widget.
     */
    public final void release() {
        mainHandler.removeCallbacksAndMessages(null);
        playbackCallbacks.clear();
        visibilityListeners.clear();
        if (floatingWidget != null) {
            floatingWidget.destroy();
        }
    }

    /**
     * 播放状态的上报
     */
    public final void reportPlayStatus(boolean isPlayEnd, int videoPlayTime,
                                @Nullable AdVideoView videoPlayerController) {
        InterstitialReportManager.getInstance().reportExposure(mAdTemplate,
                ViewExposureUtils.getExposureState(containerView, true));

        final int logType = isPlayEnd ? 14 : 1;
        long playTime;
        int playPercent;
        if (videoPlayerController != null) {
            playTime = getCurrentPosition(videoPlayerController);
            playPercent = getPlayProgress(videoPlayerController);
        } else {
            playTime = videoPlayTime;
            playPercent = getPlayPercent(videoPlayTime, mAdTemplate);
        }

        AdLog2.reportPlayState(mAdTemplate, logType, playTime, playPercent,
                adPage.getTimerHelper().getTime(), null);
    }
}
