// Stand-in for MaterialRequest of the ad SDK (package com.bytedance.sdk.openadsdk.media), which no registry serves:
// a material to load, holding its URL and cache key; nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.media;

import com.bytedance.sdk.openadsdk.model.AdMaterial;

public class MaterialRequest extends AdMaterial {
    private String url;
    private Object cacheKey;
    public MaterialRequest() {
    }
    public MaterialRequest(String url, Object cacheKey) {
        this.url = url;
        this.cacheKey = cacheKey;
    }
}
