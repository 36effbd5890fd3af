// Stand-in for BlurUtils of the ad SDK (package com.kwad.sdk.core.imageloader.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.imageloader.utils;

import android.graphics.Bitmap;

public class BlurUtils {
    public BlurUtils() {
    }
    public static Bitmap stackBlur(Bitmap p0, int p1, boolean p2) {
        return null;
    }
}
