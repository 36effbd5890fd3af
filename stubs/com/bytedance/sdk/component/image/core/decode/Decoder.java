// Stand-in for Decoder of the ad SDK (package com.bytedance.sdk.component.image.core.decode), which no registry
// serves: turns image bytes into a bitmap in the requested pixel format.
package com.bytedance.sdk.component.image.core.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class Decoder {
    private Bitmap.Config config;

    public Decoder() {
    }

    public Decoder(int width, int height, ImageView.ScaleType scaleType, Bitmap.Config config, int maxWidth, int maxHeight) {
        this.config = config;
    }

    public Bitmap decode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (config != null) {
            options.inPreferredConfig = config;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
