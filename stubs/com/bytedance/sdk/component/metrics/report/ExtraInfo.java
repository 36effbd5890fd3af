// Stand-in for ExtraInfo of the ad SDK (package com.bytedance.sdk.component.metrics.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.metrics.report;

public class ExtraInfo {
    public ExtraInfo() {
    }
}
