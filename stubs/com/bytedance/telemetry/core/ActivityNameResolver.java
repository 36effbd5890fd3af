// Stand-in for ActivityNameResolver of the ad SDK (package com.bytedance.telemetry.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.telemetry.core;

import android.app.Activity;

public class ActivityNameResolver {
    public ActivityNameResolver() {
    }
    public static void resolve(Activity p0) {
    }
}
