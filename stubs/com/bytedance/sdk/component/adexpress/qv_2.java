// Stand-in for qv_2 of the ad SDK (package com.bytedance.sdk.component.adexpress), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress;

import com.bytedance.sdk.component.image.core.RequestContext;

public class qv_2 {
    public qv_2() {
    }
    public static android.content.Context getContext() {
        return com.bytedance.sdk.component.adexpress.AdExpressConfig.getContext();
    }
    public static boolean vf() {
        return false;
    }
}
