// Stand-in for PlaybackState of the ad SDK (package com.bykv.vk.openvk.component.video.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api;

public class PlaybackState {
    public PlaybackState() {
    }
    public boolean isError() {
        return false;
    }
    private boolean muted;
    public boolean isMuted() {
        return muted;
    }
    public boolean isPaused() {
        return false;
    }
    public static boolean isPlaying() {
        return false;
    }
    public static boolean isPrepared() {
        return false;
    }
    public static boolean isReleased() {
        return false;
    }
    public static void reset() {
    }
    public static void setVolume(float p0) {
    }
}
