// Stand-in for ThreadHandler of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.os.Looper;
import android.os.Message;
import com.bytedance.sdk.openadsdk.core.clickutil.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.component.splash.view.SplashAdPresenter;
import com.bytedance.sdk.openadsdk.core.state.refresh.RefreshScheduler;
import com.bytedance.sdk.openadsdk.core.ugeno.control.SkipCountdownController;
import com.bytedance.sdk.openadsdk.core.ugeno.video.VideoComponent;
import com.bytedance.sdk.openadsdk.core.video.playback2.BaseVideoController;

public class ThreadHandler {
    public ThreadHandler() {
    }
    public ThreadHandler(Looper p0, SkipCountdownController p1) {
    }
    public ThreadHandler(Looper p0, VideoComponent p1) {
    }
    public ThreadHandler(Looper p0, SplashAdPresenter p1) {
    }
    public ThreadHandler(Looper p0, BaseVideoController p1) {
    }
    public ThreadHandler(Looper p0, AdClickHandler p1) {
    }
    public ThreadHandler(Object p0, RefreshScheduler p1) {
    }
    public void post(Object p0) {
    }
    public void postAtFrontOfQueue(Object p0) {
    }
    public void postDelayed(Object p0, long p1) {
    }
    public void postDelayed(Runnable p0, int p1) {
    }
    public void removeCallbacks(Runnable p0) {
    }
    public void removeCallbacksAndMessages(Object p0) {
    }
    public void removeMessages(int p0) {
    }
    public void sendEmptyMessage(int p0) {
    }
    public void sendEmptyMessageDelayed(int p0, long p1) {
    }
    public void sendEmptyMessageDelayed(int p0, int p1) {
    }
    public void sendMessageDelayed(Message p0, long p1) {
    }
    public interface HandlerCallback {
        void handleMessage(Message p0);
    }
}
