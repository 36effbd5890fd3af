// Stand-in for GifView of the ad SDK (package com.bytedance.sdk.component.adexpress.widget), which no registry serves: an
// image view that holds the bytes it is given and shows the drawables it is given.
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.ImageView;

public class GifView extends ImageView {
    private byte[] gifBytes;
    private boolean loop;

    public GifView(Context context) {
        super(context);
    }
    public void setGifBytes(byte[] bytes, boolean loop) {
        this.gifBytes = bytes;
        this.loop = loop;
    }
    public void setData(byte[] bytes, boolean loop) {
        setGifBytes(bytes, loop);
    }
    public byte[] getGifBytes() {
        return gifBytes;
    }
}
