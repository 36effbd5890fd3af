// Stand-in for PlaybackSnapshot of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.player), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.player;

public class PlaybackSnapshot {
    private long position;
    public PlaybackSnapshot() {
    }
    public PlaybackSnapshot(long position) {
        this.position = position;
    }
    public long getPosition() {
        return position;
    }
    public boolean isMuted() {
        return false;
    }
    public boolean needsRestart() {
        return false;
    }
}
