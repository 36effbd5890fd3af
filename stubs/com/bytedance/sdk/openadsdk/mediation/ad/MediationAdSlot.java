// Stand-in for MediationAdSlot of the ad SDK (package com.bytedance.sdk.openadsdk.mediation.ad), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public MediationAdSlot() {
    }
}
