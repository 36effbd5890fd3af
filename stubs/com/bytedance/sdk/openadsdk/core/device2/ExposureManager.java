// Stand-in for ExposureManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.core.preload.tracking.ViewTracker;
import java.lang.ref.WeakReference;

public class ExposureManager {
    public ExposureManager() {
    }
    public static void addPending(WeakReference p0, ViewTracker p1) {
    }
    public static boolean isMarked(ViewGroup p0) {
        return false;
    }
}
