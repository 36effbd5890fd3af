// Stand-in for ActivityNameResolver of the ad SDK (package com.bytedance.telemetry.core), which no registry serves: the members its callers use.
package com.bytedance.telemetry.core;

import android.app.Activity;

public interface ActivityNameResolver {
    String resolve(Activity p0);
}
