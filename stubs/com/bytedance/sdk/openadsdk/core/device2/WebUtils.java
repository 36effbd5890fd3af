// Stand-in for WebUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import android.net.Uri;
import com.bytedance.sdk.openadsdk.core.AdSession;

public class WebUtils {
    public WebUtils() {
    }
    public static void dispatchUri(Uri p0, AdSession p1) {
    }
}
