// Stand-in for NormalRequest of the ad SDK (package com.bytedance.vf.activitytrack), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.vf.activitytrack;

import android.content.Context;

public class NormalRequest {
    public NormalRequest() {
    }
    public NormalRequest(Context p0, ActivityTracker p1, BatteryMonitor p2) {
    }
}
