// Stand-in for ImageInfo of the ad SDK (package com.bytedance.sdk.openadsdk.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.model;

public class ImageInfo {
    public Object tag;
    public String url;
    public ImageInfo() {
    }
}
