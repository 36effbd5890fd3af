// Stand-in for MediationSplashManagerDefault of the ad SDK (package com.bytedance.sdk.openadsdk.mediation), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationSplashManagerDefault {
    public MediationSplashManagerDefault() {
    }
}
