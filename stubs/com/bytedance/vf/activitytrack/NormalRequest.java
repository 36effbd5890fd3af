// Stand-in for NormalRequest of the ad SDK (package com.bytedance.vf.activitytrack), which no registry serves: the collector of plain reports.
package com.bytedance.vf.activitytrack;

import android.content.Context;
import com.bytedance.report.core.CollectorType;

public class NormalRequest extends BaseCollector {
    public NormalRequest(Context context, ActivityTracker p1, BatteryMonitor p2) {
        super(CollectorType.NORMAL, context, p1, p2);
    }
}
