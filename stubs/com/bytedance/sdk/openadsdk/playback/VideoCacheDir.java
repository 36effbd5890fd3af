// Stand-in for VideoCacheDir of the ad SDK (package com.bytedance.sdk.openadsdk.playback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.playback;

import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;

public class VideoCacheDir {
    public VideoCacheDir() {
    }
    public static VideoCacheDir.VideoCacheDirForType forType(int p0) {
        return null;
    }
    public static class VideoCacheDirForType {
        public VideoCacheDirForType() {
        }
        public PluginPrefs.PluginPrefsDirectory getDirectory() {
            return null;
        }
    }
}
