// Stand-in for GifView of the ad SDK (package com.bytedance.sdk.component.adexpress.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.bytedance.adsdk.image.drawable.BufferDrawable;

public class GifView {
    private Object vLayoutParams;
    private BufferDrawable vImageDrawable;
    public GifView() {
    }
    public GifView(Context p0) {
    }
    public void setGifBytes(byte[] p0, boolean p1) {
    }
    public void setImageDrawable(Drawable p0) {
    }
    public void setImageDrawable(BufferDrawable p0) {
        this.vImageDrawable = p0;
    }
    public void setLayoutParams(Object p0) {
        this.vLayoutParams = p0;
    }
}
