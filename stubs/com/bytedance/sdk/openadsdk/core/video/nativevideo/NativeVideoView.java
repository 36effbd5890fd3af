// Stand-in for NativeVideoView of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.nativevideo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import com.bykv.vk.openvk.component.video.api.renderview.IRenderView;
import com.bykv.vk.openvk.component.video.api.source.VideoSource;

public class NativeVideoView extends VideoSource {
    public NativeVideoView() {
    }
    public IRenderView getVideoRenderView() {
        return null;
    }
    public boolean isViewReady() {
        return false;
    }
    public void updateSoundState(boolean p0) {
    }
}
