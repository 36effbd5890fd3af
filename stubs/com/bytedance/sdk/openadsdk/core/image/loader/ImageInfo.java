// Stand-in for ImageInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.image.loader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.image.loader;

public class ImageInfo {
    public ImageInfo() {
    }
}
