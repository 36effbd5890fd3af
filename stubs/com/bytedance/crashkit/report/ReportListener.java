// Stand-in for ReportListener of the ad SDK (package com.bytedance.crashkit.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.crashkit.report;

public class ReportListener {
    public ReportListener() {
    }
}
