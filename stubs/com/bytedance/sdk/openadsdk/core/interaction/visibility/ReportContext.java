// Stand-in for ReportContext of the ad SDK (package com.bytedance.sdk.openadsdk.core.interaction.visibility), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.interaction.visibility;

public class ReportContext {
    public ReportContext() {
    }
}
