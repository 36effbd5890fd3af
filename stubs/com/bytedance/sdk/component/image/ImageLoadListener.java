// Stand-in for ImageLoadListener of the ad SDK (package com.bytedance.sdk.component.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image;

public class ImageLoadListener {
    public ImageLoadListener() {
    }
}
