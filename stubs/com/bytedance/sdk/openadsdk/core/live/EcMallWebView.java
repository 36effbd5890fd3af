// Stand-in for EcMallWebView of the ad SDK (package com.bytedance.sdk.openadsdk.core.live), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live;

import android.content.Context;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class EcMallWebView extends SSWebView {
    public EcMallWebView(Context context, AdModel p1, int p2) {
        super(context);
    }
    public EcMallWebView(Context context, Object p1, int p2) {
        super(context);
    }
}
