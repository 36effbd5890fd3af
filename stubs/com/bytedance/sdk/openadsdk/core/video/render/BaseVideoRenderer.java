// Stand-in for BaseVideoRenderer of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.render;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.info.VideoStateHost;
import com.bytedance.sdk.openadsdk.core.interaction.click.VisibilityInfo;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;
import com.bytedance.sdk.openadsdk.mediation.ad.api.bridge.view.MediationViewIds;
import com.bytedance.sdk.openadsdk.mediation.manager.api.bridge.nativead.MediationManager;
import com.bytedance.sdk.openadsdk.player.report.PlayerEventReporter;
import com.bytedance.sdk.openadsdk.player.report.TouchEventReporter;
import com.bytedance.sdk.openadsdk.video.api.listener.progress.VideoProgressListener;
import com.bytedance.sdk.openadsdk.video.api.listener.state.VideoStateListener;
import com.bytedance.sdk.openadsdk.video.api.listener.state.VideoStatusReporter;
import java.util.List;
import java.util.Map;

public class BaseVideoRenderer implements com.bytedance.sdk.openadsdk.sdkapi.model.ad.FeedRenderer {
    private VideoController videoListener;
    private VideoStatusReporter statusReporter;
    private long vProgress;
    private PlayerEventReporter interactionCallback;
    private com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry eventRegistry;
    public AdModel adModel;
    public android.content.Context context;
    public BaseVideoRenderer.BaseVideoRendererRenderConfig renderConfig;
    public BaseVideoRenderer.BaseVideoRendererRenderContext renderContext;
    public BaseVideoRenderer() {
    }
    private NativeVideoController controller;
    private TouchEventReporter touchListener;
    public BaseVideoRenderer(NativeVideoController controller) {
        this.controller = controller;
    }
    private com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry downloadHandler;
    private com.bytedance.sdk.openadsdk.core.component.splash.view.SplashAdPresenter presenter;
    private DislikeListener dislikeListener;
    public void setDownloadHandler(com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry downloadHandler) {
        this.downloadHandler = downloadHandler;
    }
    public void setPresenter(com.bytedance.sdk.openadsdk.core.component.splash.view.SplashAdPresenter presenter) {
        this.presenter = presenter;
    }
    public void setListener(DislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }
    public DislikeListener getListener() {
        return dislikeListener;
    }
    public void applyAdData(Object p0) {
    }
    public void bindAdViews(Activity p0, ViewGroup p1, List<View> p2, List<View> p3, List<View> p4, TouchEventReporter p5, MediationViewIds p6) {
    }
    public View getAdView() {
        return null;
    }
    public NativeVideoController getController() {
        return controller;
    }
    public Map getExtraInfo() {
        return null;
    }
    public Bitmap getIconBitmap() {
        return null;
    }
    public MediationManager getMediationManager() {
        return null;
    }
    public VideoProgressListener getProgressListener() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState getState() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
    public double getVideoDuration() {
        return 0;
    }
    public int getVideoHeight() {
        return 0;
    }
    public int getVideoWidth() {
        return 0;
    }
    public int handleClick(Map<java.lang.String, java.lang.Object> p0, VisibilityInfo p1) {
        return 0;
    }
    public boolean isAutoPlayed() {
        return false;
    }
    public void onClickEnd() {
    }
    public void onClickStart() {
    }
    public void onCreativeClick(View view, int p1) {
        if (touchListener != null) {
            touchListener.reportClick(view, null);
        }
    }
    public void onDestroy() {
    }
    public void onPause() {
    }
    public void onResume() {
    }
    public void onVideoComplete() {
    }
    public void onVideoError(int p0, int p1) {
    }
    public void onVideoPause() {
    }
    public void onVideoProgress(long p0, long p1) {
    }
    public void onVideoStart() {
    }
    public void registerViewForInteraction(ViewGroup p0, Object p1, List p2, List p3, List p4, Object p5, TouchEventReporter p6) {
        this.touchListener = p6;
        if (p6 == null) {
            return;
        }
        if (p0.isAttachedToWindow()) {
            p6.reportShow(p0, null);
            return;
        }
        p0.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                p6.reportShow(v, null);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
    public void setEventRegistry(com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry eventRegistry) {
        this.eventRegistry = eventRegistry;
    }
    public void setInteractionCallback(PlayerEventReporter interactionCallback) {
        this.interactionCallback = interactionCallback;
    }
    public void setProgress(long progress) {
        this.vProgress = progress;
    }
    public void setStatusReporter(VideoStatusReporter statusReporter) {
        this.statusReporter = statusReporter;
    }
    public void setVideoListener(VideoStateListener p0) {
    }
    public void setVideoListener(VideoController videoListener) {
        this.videoListener = videoListener;
    }
    public static class BaseVideoRendererAdModel {
        public BaseVideoRendererAdModel() {
        }
        public String buildCacheKey() {
            return null;
        }
        public Object getClickInfo() {
            return null;
        }
        public int getRenderControl() {
            return 0;
        }
        public String getUniqueKey() {
            return null;
        }
    }
    public static class BaseVideoRendererRenderConfig {
        public BaseVideoRendererRenderConfig() {
        }
        public String getEventTag() {
            return null;
        }
        public Object getSourceInfo() {
            return null;
        }
        public boolean isDownloadType() {
            return false;
        }
    }
    public static class BaseVideoRendererRenderContext {
        public BaseVideoRendererRenderContext() {
        }
        public Object getClickContext() {
            return null;
        }
        public String getClickListener() {
            return null;
        }
        public BaseVideoRenderer.ConditionCallback getConditionCallback() {
            return null;
        }
        public int getCreativeClickListener() {
            return 0;
        }
        public Object getDynamicListener() {
            return null;
        }
        public Map getEventParams() {
            return null;
        }
        public Object getPlayerCallback() {
            return null;
        }
        public com.bytedance.sdk.openadsdk.core.imagecache.video.NativeVideoEventRegistry getVideoEventRegistry() {
            return null;
        }
        public boolean isJumpEnabled() {
            return false;
        }
        public boolean isPlaybackLocked() {
            return false;
        }
    }
    public static class BaseVideoRendererState {
        public BaseVideoRendererState() {
        }
        public static boolean isReady() {
            return false;
        }
    }
    public interface ConditionCallback {
        default void onViewClicked(View p0, Object p1) {
        }
    }
    public static class DislikeListener {
        public DislikeListener() {
        }
        public void onAdClicked(View p0, int p1) {
        }
    }
}
