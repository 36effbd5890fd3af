// Stand-in for ImageRequests of the ad SDK (package com.bytedance.sdk.openadsdk.imageload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.imageload;

public class ImageRequests {
    public ImageRequests() {
    }
    public static ImageRequests.With with(Object p0) {
        return null;
    }
    public static class With {
        public With() {
        }
    }
}
