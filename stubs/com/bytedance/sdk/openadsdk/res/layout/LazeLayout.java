// Stand-in for LazeLayout of the ad SDK (package com.bytedance.sdk.openadsdk.res.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.res.layout;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.component.video.NativeVideoRenderer;

public class LazeLayout<T> extends android.widget.FrameLayout {
    public LazeLayout(Context context, NativeVideoRenderer p1, NativeVideoRenderer p2) {
        super(context);
    }
    public void destroy() {
    }
    public interface ViewBinder<T> {
    }
}
