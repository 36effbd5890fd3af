// Stand-in for VideoEnginePlayer of the ad SDK (package com.bytedance.sdk.component.n.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.n.s;

import android.content.Context;
import com.bykv.vk.openvk.component.video.api.VideoPlayInfo;

public class VideoEnginePlayer extends VideoPlayInfo {
    public VideoEnginePlayer() {
    }
    public VideoEnginePlayer(Context p0, String p1) {
    }
}
