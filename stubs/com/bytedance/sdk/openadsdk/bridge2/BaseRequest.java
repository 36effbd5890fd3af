// Stand-in for BaseRequest of the ad SDK (package com.bytedance.sdk.openadsdk.bridge2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge2;

public class BaseRequest {
    public BaseRequest() {
    }
}
