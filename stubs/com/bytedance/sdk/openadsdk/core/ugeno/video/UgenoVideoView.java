// Stand-in for UgenoVideoView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.video), which no registry serves:
// marks the ugeno views that play video.
package com.bytedance.sdk.openadsdk.core.ugeno.video;

public interface UgenoVideoView {
}
