// Stand-in for MaterialRequest of the ad SDK (package com.bytedance.sdk.openadsdk.media), which no registry serves:
// a material to load, holding its URL and cache key; nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.media;

import com.bytedance.sdk.openadsdk.model.AdMaterial;

public class MaterialRequest extends AdMaterial {
    private String url;
    private Object cacheKey;
    public MaterialRequest() {
    }
    public MaterialRequest(String p0, Object p1) {
        this.url = p0;
        this.cacheKey = p1;
    }
}
