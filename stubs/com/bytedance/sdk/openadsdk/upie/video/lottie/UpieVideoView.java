// Stand-in for UpieVideoView of the ad SDK (package com.bytedance.sdk.openadsdk.upie.video.lottie), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.upie.video.lottie;

import android.content.Context;
import android.widget.FrameLayout;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;

public class UpieVideoView extends FrameLayout implements RenderView {
    public UpieVideoView(Context context) {
        super(context);
    }
}
