// Stand-in for MediaType of the ad SDK (package com.bytedance.sdk.openadsdk.p.web), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.p.web;

public class MediaType {
    public MediaType() {
    }
}
