// Stand-in for FeedRenderer of the ad SDK (package com.bytedance.sdk.openadsdk.sdkapi.model.ad), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.sdkapi.model.ad;

public interface FeedRenderer {
}
