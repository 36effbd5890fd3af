// Stand-in for IVideoController of the ad SDK (package com.bykv.vk.openvk.component.video.api.controller), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.controller;

import android.graphics.SurfaceTexture;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import com.bykv.vk.openvk.component.video.api.VideoPlayInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.api.qv.VideoControllerView;
import com.bykv.vk.openvk.component.video.api.qv.m.AdVideoStateListener;
import com.bykv.vk.openvk.component.video.api.qv.m.BannerViewListener;
import com.bykv.vk.openvk.component.video.api.qv.m.MediaPlayListener;
import com.bytedance.sdk.openadsdk.core.widget.WidgetEvents;
import java.util.Map;

public interface IVideoController extends com.bykv.vk.openvk.component.video.api.qv.VideoControllerCallback {
    public static final int BACKGROUND = 1003;
    public static final int DOWNLOAD_BUTTON = 1001;
    public static final int LANDING_VIDEO_AREA = 1002;
    void b();
    boolean be();
    boolean bz();
    boolean cy();
    void cy(boolean p0);
    void cy(VideoControllerView p0, View p1);
    int d();
    void ei();
    default void f() {
    }
    default boolean fb() {
        return false;
    }
    default long fc() {
        return 0;
    }
    long getCurrentPosition();
    long getDuration();
    default Object getEndState() {
        return null;
    }
    VideoPlayInfo getPlayer();
    IVideoView getRenderView();
    long getVideoPosition();
    void handleMessage(Message p0);
    boolean i();
    default boolean ignorePlayableOffset() {
        return false;
    }
    boolean isAutoPlay();
    boolean isCompleted();
    boolean isLooping();
    boolean isMuted();
    boolean isPreloaded();
    boolean isReplay();
    default boolean isWifiOnly() {
        return false;
    }
    default void j() {
    }
    boolean m();
    void m(VideoControllerView p0, View p1);
    default void mh() {
    }
    default Object mp() {
        return null;
    }
    default Object n() {
        return null;
    }
    void onSurfaceHolderCreated(IVideoView p0, SurfaceHolder p1);
    void onSurfaceHolderDestroyed(IVideoView p0, SurfaceHolder p1);
    void onSurfaceTextureCreated(IVideoView p0, SurfaceTexture p1);
    void onSurfaceTextureDestroyed(IVideoView p0, SurfaceTexture p1);
    int p();
    default boolean pa() {
        return false;
    }
    boolean qv();
    void qv(VideoControllerView p0, View p1);
    void qv(boolean p0);
    void s(Map<java.lang.String, java.lang.Object> p0);
    void s();
    void s(VideoControllerView p0, int p1);
    void s(VideoControllerView p0, View p1);
    void s(VideoTask p0);
    default void s(Object p0) {
    }
    default boolean s(int p0) {
        return false;
    }
    default void s(VideoControllerView p0, String p1) {
    }
    void setAutoPlay(boolean p0);
    void setCurrentPosition(long p0);
    void setLastPosition(long p0);
    void setMuted(boolean p0);
    void setSoundEnabled(boolean p0);
    void setVideoPosition(long p0);
    void uv();
    void v();
    boolean vf(VideoTask p0);
    void vf(BannerViewListener p0);
    void vf(MediaPlayListener p0);
    void vf(Map<java.lang.String, java.lang.Object> p0);
    void vf(long p0);
    void vf(boolean p0, int p1);
    void vf(VideoControllerView p0, View p1);
    void vf(VideoControllerView p0, int p1);
    void vf(VideoControllerView p0, int p1, boolean p2);
    void vf(VideoControllerView p0, View p1, boolean p2, boolean p3);
    void vf();
    void vf(WidgetEvents.Event p0, String p1);
    void vf(int p0);
    void vf(AdVideoStateListener p0);
    default void vf(String p0) {
    }
    default void vf(Object p0) {
    }
    default void vf(VideoTask.VideoTaskQ p0) {
    }
    void x();
    default void ym() {
    }
    Map zg();
}
