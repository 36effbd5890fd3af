// Stand-in for ImageResult of the ad SDK (package com.bytedance.sdk.openadsdk.core.image.load), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.image.load;

public class ImageResult {
    public ImageResult() {
    }
    public boolean isSuccess() {
        return false;
    }
}
