// Stand-in for ReportCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.tt.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.tt.report;

import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;

public interface ReportCallback {
    void report(AdCacheCallback p0, String p1, boolean p2);
}
