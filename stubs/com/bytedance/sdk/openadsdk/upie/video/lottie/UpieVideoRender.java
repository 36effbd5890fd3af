// Stand-in for UpieVideoRender of the ad SDK (package com.bytedance.sdk.openadsdk.upie.video.lottie), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.upie.video.lottie;

import com.bykv.vk.openvk.component.video.api.VideoPlayInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;
import com.bykv.vk.openvk.component.video.vf.qv.SystemMediaPlayer;

public class UpieVideoRender extends VideoPlayInfo {
    public UpieVideoRender() {
    }
    public UpieVideoRender(RenderView p0, Object p1, SystemMediaPlayer p2, VideoTask p3) {
    }
}
