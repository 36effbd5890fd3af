// Stand-in for LiveVideoPlayer of the ad SDK (package com.bytedance.sdk.component.n.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.n.vf;

import android.content.Context;
import com.bykv.vk.openvk.component.video.api.VideoPlayInfo;

public class LiveVideoPlayer extends VideoPlayInfo {
    public LiveVideoPlayer() {
    }
    public LiveVideoPlayer(Context p0, boolean p1, long p2, Object p3, Object p4) {
    }
}
