// Stand-in for NetResponse of the ad SDK (package com.bytedance.sdk.openadsdk.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.network;

public class NetResponse {
    public NetResponse() {
    }
}
