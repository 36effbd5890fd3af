// Stand-in for BitmapListener of the ad SDK (package com.bytedance.adsdk.ugeno.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.image;

import android.graphics.Bitmap;

public class BitmapListener {
    public BitmapListener() {
    }
    public void onBitmapLoaded(Bitmap p0) {
    }
}
