// Stand-in for ImageLoadCallback of the ad SDK (package com.bytedance.adsdk.ugeno), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno;

import android.graphics.Bitmap;
import com.bytedance.sdk.component.image.ImageResponse;

public class ImageLoadCallback {
    public ImageLoadCallback() {
    }
    public void onFailed(int p0, String p1, Throwable p2) {
    }
    public void onSuccess(ImageResponse p0) {
    }
    public static class BitmapListener {
        public BitmapListener() {
        }
        public void onBitmapLoaded(Bitmap p0) {
        }
    }
}
