// Stand-in for PlaybackUtils of the ad SDK (package com.bytedance.sdk.openadsdk.playback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.playback;

public class PlaybackUtils {
    public PlaybackUtils() {
    }
    public static byte[] process(byte[] p0, int p1) {
        return null;
    }
}
