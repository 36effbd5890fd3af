// Stand-in for NativeDrawVideoTsView of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.nativevideo), which no registry serves:
// the draw-feed kind of the native video view.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class NativeDrawVideoTsView extends NativeVideoTsView {
    public NativeDrawVideoTsView(Context context, AdModel p1) {
        super(context, p1, false, false, null, false, false);
    }
}
