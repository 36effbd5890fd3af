// Stand-in for TopProxyLayout of the ad SDK (package com.bytedance.sdk.openadsdk.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.widget;

import android.view.ViewGroup;
import android.view.ViewParent;
import com.bytedance.sdk.component.image.core.RequestContext;

public class TopProxyLayout extends android.widget.FrameLayout {
    public TopProxyLayout(android.content.Context context) {
        super(context);
    }
}
