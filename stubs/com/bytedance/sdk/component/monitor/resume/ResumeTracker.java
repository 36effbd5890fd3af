// Stand-in for ResumeTracker of the ad SDK (package com.bytedance.sdk.component.monitor.resume), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.monitor.resume;

import android.content.Context;

public class ResumeTracker {
    public ResumeTracker() {
    }
    public static void record(Context p0, int p1) {
    }
}
