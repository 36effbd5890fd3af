// Stand-in for ImageMaterial of the ad SDK (package com.bytedance.sdk.openadsdk.material), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.material;

public class ImageMaterial extends com.bytedance.sdk.openadsdk.model.AdMaterial {
    public ImageMaterial() {
    }
}
