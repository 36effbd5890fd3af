// Stand-in for ActivityLauncher of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {
    public ActivityLauncher() {
    }
    public static void start(Context p0, Intent p1, Object p2) {
    }
}
