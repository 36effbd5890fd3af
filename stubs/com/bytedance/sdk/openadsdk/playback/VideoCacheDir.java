// Stand-in for VideoCacheDir of the ad SDK (package com.bytedance.sdk.openadsdk.playback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.playback;

public class VideoCacheDir {
    public VideoCacheDir() {
    }
    public static VideoCacheDir.ForType forType(int p0) {
        return null;
    }
    public static class ForType {
        public ForType() {
        }
        public static Object getDirectory() {
            return null;
        }
    }
}
