// Stand-in for ActivityUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.bytedance.sdk.component.widget.SSWebView;

public class ActivityUtils {
    public ActivityUtils() {
    }
    public static Activity findActivity(SSWebView p0) {
        return null;
    }
    public static void startActivity(Context p0, Intent p1, boolean p2) {
    }
}
