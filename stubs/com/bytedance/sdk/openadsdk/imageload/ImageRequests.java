// Stand-in for ImageRequests of the ad SDK (package com.bytedance.sdk.openadsdk.imageload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.imageload;

import com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader;

public class ImageRequests {
    public ImageRequests() {
    }
    public static ImageLoader.ImageLoaderWith with(Object p0) {
        return null;
    }
}
