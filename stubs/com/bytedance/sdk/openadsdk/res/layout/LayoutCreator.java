// Stand-in for LayoutCreator of the ad SDK (package com.bytedance.sdk.openadsdk.res.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.res.layout;

import android.content.Context;
import android.view.View;

public interface LayoutCreator {
    default View create(Context p0) {
        return null;
    }
    default View createView(Context p0) {
        return null;
    }
}
