// Stand-in for SplashRenderer of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash;

import android.content.Context;
import android.view.ViewGroup;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.openadsdk.api.ad.listener.SplashVideoListener;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.prefetch.PreloadRequest;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;

public class SplashRenderer {
    private String type;
    public SplashRenderer() {
    }
    public void bindVideoController(NativeVideoController p0, Object p1) {
    }
    public ViewGroup getView() {
        return null;
    }
    public void init(Context p0, AdModel p1) {
    }
    public void load(String p0, int p1, SplashLifecycleTracker p2, Object p3) {
    }
    public void load(String p0, int p1, SplashLifecycleTracker p2, SplashVideoListener p3) {
    }
    public void load(PreloadRequest p0, int p1, SplashLifecycleTracker p2, Object p3) {
    }
    public void load(PreloadRequest p0, int p1, SplashLifecycleTracker p2, SplashVideoListener p3) {
    }
    public void setType(int p0) {
    }
    public void setType(VideoTask.VideoTaskType p0) {
    }
    public void setType(String type) {
        this.type = type;
    }
    public void showSplash() {
    }
    public static class RenderCallback {
        public RenderCallback() {
        }
        public Context getActivity() {
            return null;
        }
        public void onClose() {
        }
        public void onDurationUpdate(long p0) {
        }
        public void onStopTimer() {
        }
    }
}
