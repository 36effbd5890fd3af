// Stand-in for the ad SDK image loader's decode result (package com.kwad.sdk.core.imageloader.core.decode), which no
// registry serves: the decoded bitmap.
package com.kwad.sdk.core.imageloader.core.decode;

import android.graphics.Bitmap;

public class DecodedResult {
    public Bitmap mBitmap;
}
