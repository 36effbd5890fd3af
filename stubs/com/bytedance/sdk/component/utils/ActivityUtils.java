// Stand-in for ActivityUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityUtils {
    public ActivityUtils() {
    }
    public static Activity findActivity(android.view.View p0) {
        Context context = p0 == null ? null : p0.getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }
    public static void startActivity(Context p0, Intent p1, boolean p2) {
    }
}
