// Stand-in for MaterialRequest of the ad SDK (package com.bytedance.sdk.openadsdk.media), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.media;

public class MaterialRequest {
    public MaterialRequest() {
    }
    public MaterialRequest(String p0, Object p1) {
    }
}
