// Stand-in for NativeVideoTsView of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.nativevideo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.component.video.NativeVideoRenderer;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class NativeVideoTsView extends android.widget.FrameLayout {
    private NativeVideoRenderer videoAdLoadListener;
    private NativeVideoRenderer videoAdInteractionListener;
    private NativeVideoRenderer videoAdClickListenerTTNativeAd;
    private Object isQuiet;
    private Object isAutoPlay;
    private Object controllerStatusCallBack;
    private Object adCreativeClickListener;
    public NativeVideoTsView(Context context, AdModel p1, boolean p2, boolean p3, String p4, boolean p5, boolean p6) {
        super(context);
    }
    public void destroy() {
    }
    public static void pauseVideo() {
    }
    public void setAdCreativeClickListener(Object p0) {
        this.adCreativeClickListener = p0;
        setOnClickListener(p0 instanceof AdCreativeClickListener ? v -> ((AdCreativeClickListener) p0).onCreativeClick(v, 0) : null);
    }
    public void setControllerStatusCallBack(Object controllerStatusCallBack) {
        this.controllerStatusCallBack = controllerStatusCallBack;
    }
    public void setIsAutoPlay(Object isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
    }
    public void setIsQuiet(Object isQuiet) {
        this.isQuiet = isQuiet;
    }
    public void setVideoAdClickListenerTTNativeAd(NativeVideoRenderer videoAdClickListenerTTNativeAd) {
        this.videoAdClickListenerTTNativeAd = videoAdClickListenerTTNativeAd;
    }
    public void setVideoAdInteractionListener(NativeVideoRenderer videoAdInteractionListener) {
        this.videoAdInteractionListener = videoAdInteractionListener;
    }
    public void setVideoAdLoadListener(NativeVideoRenderer videoAdLoadListener) {
        this.videoAdLoadListener = videoAdLoadListener;
    }
    public void startPlay(long p0, boolean p1, boolean p2) {
    }
    public static class AdCreativeClickListener {
        public AdCreativeClickListener() {
        }
        public void onCreativeClick(View p0, int p1) {
        }
    }
    public static class ControllerStatusCallBack {
        public ControllerStatusCallBack() {
        }
        public void onStatusChanged(boolean p0, long p1, long p2, long p3, boolean p4, boolean p5) {
        }
    }
}
