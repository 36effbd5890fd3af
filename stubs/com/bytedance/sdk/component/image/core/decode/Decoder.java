// Stand-in for Decoder of the ad SDK (package com.bytedance.sdk.component.image.core.decode), which no registry
// serves: turns image bytes into a bitmap.
package com.bytedance.sdk.component.image.core.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Decoder {
    public Bitmap decode(byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
