// Stand-in for NativeDrawVideoTsView of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.nativevideo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class NativeDrawVideoTsView extends NativeVideoTsView {
    public NativeDrawVideoTsView() {
    }
    public NativeDrawVideoTsView(boolean p0, AdModel p1) {
    }
    public NativeDrawVideoTsView(Context p0, AdModel p1) {
    }
    public NativeDrawVideoTsView(Context p0, Object p1) {
    }
}
