// Stand-in for MediationManager of the ad SDK (package com.bytedance.sdk.openadsdk.mediation.manager.api.bridge.nativead), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.mediation.manager.api.bridge.nativead;

public class MediationManager {
    public MediationManager() {
    }
}
