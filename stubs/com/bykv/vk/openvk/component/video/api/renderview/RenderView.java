// Stand-in for RenderView of the ad SDK (package com.bykv.vk.openvk.component.video.api.renderview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.renderview;

import com.bytedance.sdk.openadsdk.upie.video.lottie.UpieVideoView;

public class RenderView extends UpieVideoView {
    public RenderView() {
    }
}
