// Stand-in for NativeVideoController of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.nativevideo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.widget.AdInteraction;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.component.video.NativeVideoRenderer;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry;
import com.bytedance.sdk.openadsdk.core.video.player.VideoPlayerController;
import com.bytedance.sdk.openadsdk.player.report.PlayerEventReporter;
import com.bytedance.sdk.openadsdk.player.report.TouchEventReporter;
import com.bytedance.sdk.openadsdk.res.layout.video.LayoutVideoPlayLayoutForLive;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.Map;

public class NativeVideoController extends NativeVideoView {
    private WeakReference videoViewRef;
    private TouchEventReporter touchListener;
    private boolean networkAllowed;
    private boolean muted;
    private PlayerEventReporter interactionCallback;
    private boolean autoPlay;
    public NativeVideoController() {
    }
    private Context context;
    private AdModel adModel;
    private final NativeVideoControllerClickHandler clickHandler = new NativeVideoControllerClickHandler();
    public NativeVideoController(Context context, AdModel adModel, int p2, AdSlot2 p3, boolean p4) {
        this.context = context;
        this.adModel = adModel;
    }
    public NativeVideoController(Context p0, LayoutVideoPlayLayoutForLive p1, boolean p2, EnumSet p3, Object p4, VideoPlayerController p5, AdInteraction p6) {
    }
    public com.bytedance.sdk.openadsdk.core.config.AdModel getAdModel() {
        return adModel;
    }
    public NativeVideoController.NativeVideoControllerClickHandler getClickHandler() {
        return clickHandler;
    }
    public Context getContext() {
        return context;
    }
    public Map getExtraInfo() {
        return null;
    }
    public int getTemplateType() {
        return 0;
    }
    public Object isAutoPlay() {
        return autoPlay;
    }
    public boolean isCompleted() {
        return false;
    }
    public boolean isPreloaded() {
        return false;
    }
    public boolean isSlotAutoPlaySet() {
        return false;
    }
    public void onVideoViewCreated() {
    }
    public void pause() {
    }
    public void release() {
    }
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
    public void setInteractionCallback(PlayerEventReporter interactionCallback) {
        this.interactionCallback = interactionCallback;
    }
    public void setMuted(boolean muted) {
        this.muted = muted;
    }
    public void setNetworkAllowed(boolean networkAllowed) {
        this.networkAllowed = networkAllowed;
    }
    public void setTouchListener(TouchEventReporter touchListener) {
        this.touchListener = touchListener;
    }
    public void setVideoViewRef(WeakReference videoViewRef) {
        this.videoViewRef = videoViewRef;
    }
    public static class NativeVideoControllerAdModel {
        public NativeVideoControllerAdModel() {
        }
    }
    public static class NativeVideoControllerClickHandler {
        public NativeVideoControllerClickHandler() {
        }
        private NativeVideoRenderer renderer;
        public void bind(NativeVideoRenderer renderer) {
            this.renderer = renderer;
        }
        public static NativeVideoEventRegistry getEventRegistry() {
            return null;
        }
        public void onCreativeClick(View view, int p1) {
            if (renderer != null) {
                renderer.onCreativeClick(view, p1);
            }
        }
    }
}
