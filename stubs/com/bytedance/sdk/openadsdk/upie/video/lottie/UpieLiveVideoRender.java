// Stand-in for UpieLiveVideoRender of the ad SDK (package com.bytedance.sdk.openadsdk.upie.video.lottie), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.upie.video.lottie;

import com.bykv.vk.openvk.component.video.api.VideoPlayInfo;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;

public class UpieLiveVideoRender extends VideoPlayInfo {
    public UpieLiveVideoRender() {
    }
    public UpieLiveVideoRender(VideoPlayInfo p0, Object p1, RenderView p2) {
    }
}
