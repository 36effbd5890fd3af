// Stand-in for v of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.qv;

public interface v {
}
