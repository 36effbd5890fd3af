// Stand-in for BitmapSource of the ad SDK (package com.bytedance.sdk.component.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image;

import android.graphics.Bitmap;

public class BitmapSource {
    public BitmapSource() {
    }
    public Bitmap get(String p0) {
        return null;
    }
}
