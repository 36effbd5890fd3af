// Stand-in for vf of the ad SDK (package com.bytedance.sdk.openadsdk.d), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.d;

public interface vf {
}
