// Stand-in for VideoPlayInfo of the ad SDK (package com.bykv.vk.openvk.component.video.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import com.bykv.vk.openvk.component.video.api.m.VideoError;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import org.json.JSONObject;

public class VideoPlayInfo {
    private boolean playing;
    private long position;
    private boolean surfaceValid;
    private SurfaceTexture surfaceTexture;
    private SurfaceHolder surfaceHolder;
    private boolean mute;
    public VideoPlayInfo() {
    }
    public void cy() {
    }
    public boolean g() {
        return false;
    }
    public long getDuration() {
        return 0;
    }
    public int getHeight() {
        return 0;
    }
    public Object getSurfaceHolder() {
        return null;
    }
    public Object getSurfaceTexture() {
        return null;
    }
    public long getVideoPosition() {
        return 0;
    }
    public int getWidth() {
        return 0;
    }
    public int kk() {
        return 0;
    }
    public void m() {
    }
    public boolean p() {
        return playing;
    }
    public void qv() {
    }
    public void s() {
    }
    public void seekTo(int position) {
        this.position = position;
    }
    public void setMute(boolean mute) {
        this.mute = mute;
    }
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }
    public void setSurfaceValid(boolean surfaceValid) {
        this.surfaceValid = surfaceValid;
    }
    public void start() {
        playing = true;
    }
    public long u() {
        return position;
    }
    public boolean v() {
        return false;
    }
    public void vf(boolean p0, long p1, boolean p2) {
    }
    public void vf() {
    }
    public void vf(VideoTask p0) {
    }
    public void vf(Object p0) {
    }
    public void vf(long p0) {
    }
    public void vf(boolean p0, String p1, boolean p2) {
    }
    public interface Listener {
        void m(VideoPlayInfo p0);
        void s(VideoPlayInfo p0);
        void s(VideoPlayInfo p0, int p1);
        default void s(VideoPlayInfo p0, String p1) {
        }
        void vf(VideoPlayInfo p0);
        void vf(VideoPlayInfo p0, long p1);
        void vf(VideoPlayInfo p0, VideoError p1);
        void vf(VideoPlayInfo p0, boolean p1);
        void vf(VideoPlayInfo p0, int p1, int p2);
        void vf(VideoPlayInfo p0, int p1, int p2, int p3);
        void vf(VideoPlayInfo p0, int p1);
        void vf(VideoPlayInfo p0, long p1, long p2);
        void vf(VideoPlayInfo p0, JSONObject p1, String p2);
        default void vf(VideoPlayInfo p0, String p1) {
        }
        default void vf(VideoPlayInfo p0, String p1, long p2) {
        }
    }
}
