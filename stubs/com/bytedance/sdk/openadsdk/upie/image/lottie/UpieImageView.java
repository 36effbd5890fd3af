// Stand-in for UpieImageView of the ad SDK (package com.bytedance.sdk.openadsdk.upie.image.lottie), which no registry
// serves: an image view that keeps the image address and size it is given; it loads nothing.
package com.bytedance.sdk.openadsdk.upie.image.lottie;

import android.content.Context;
import android.widget.ImageView;

public class UpieImageView extends ImageView {
    private CharSequence imageUrl;
    private Object imageSize;

    public UpieImageView(Context context, Object data, Object attrs) {
        super(context);
    }
    public void setImage(CharSequence url, Object size) {
        this.imageUrl = url;
        this.imageSize = size;
    }
}
