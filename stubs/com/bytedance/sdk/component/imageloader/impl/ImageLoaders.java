// Stand-in for ImageLoaders of the ad SDK (package com.bytedance.sdk.component.imageloader.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.imageloader.impl;

import android.content.Context;
import com.bytedance.sdk.component.imageloader.LoaderConfig;
import com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader;

public class ImageLoaders {
    public ImageLoaders() {
    }
    public static ImageLoader create(Context p0, LoaderConfig p1) {
        return null;
    }
}
