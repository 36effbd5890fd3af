// Stand-in for AdActivityHost of the ad SDK (package com.bytedance.sdk.openadsdk.core.common), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.common;

public interface AdActivityHost {
    void onAdAction(int p0);
}
