// Stand-in for SdkContext of the ad SDK (package com.bytedance.sdk.component.eventlog.core.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.core.report;

public class SdkContext {
    public SdkContext() {
    }
}
