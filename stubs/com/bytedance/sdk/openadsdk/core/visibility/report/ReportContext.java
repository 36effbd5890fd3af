// Stand-in for ReportContext of the ad SDK (package com.bytedance.sdk.openadsdk.core.visibility.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.visibility.report;

public class ReportContext {
    public ReportContext() {
    }
}
