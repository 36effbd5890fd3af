// Stand-in for VideoPageLauncher of the ad SDK (package com.bytedance.sdk.openadsdk.core.launch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.launch;

import com.bytedance.sdk.openadsdk.core.video.player.VideoController;
import java.util.HashMap;

public class VideoPageLauncher {
    public VideoPageLauncher() {
    }
    public VideoPageLauncher(VideoController p0) {
    }
    public static boolean open(HashMap p0) {
        return false;
    }
}
