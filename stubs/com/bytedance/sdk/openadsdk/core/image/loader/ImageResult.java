// Stand-in for ImageResult of the ad SDK (package com.bytedance.sdk.openadsdk.core.image.loader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.image.loader;

import android.graphics.Bitmap;

public class ImageResult {
    public ImageResult() {
    }
    public ImageResult(byte[] p0, int p1) {
    }
    public ImageResult(Bitmap p0, int p1) {
    }
}
