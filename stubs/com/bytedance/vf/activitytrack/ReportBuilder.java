// Stand-in for ReportBuilder of the ad SDK (package com.bytedance.vf.activitytrack), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.vf.activitytrack;

public class ReportBuilder {
    public ReportBuilder() {
    }
}
