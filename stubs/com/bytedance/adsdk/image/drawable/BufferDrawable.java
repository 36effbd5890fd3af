// Stand-in for BufferDrawable of the ad SDK (package com.bytedance.adsdk.image.drawable), which no registry serves: a
// drawable that holds the image buffer it is made from and draws nothing.
package com.bytedance.adsdk.image.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import java.nio.ByteBuffer;

public class BufferDrawable extends Drawable {
    private final ByteBuffer buffer;

    public BufferDrawable() {
        this(null);
    }
    public BufferDrawable(ByteBuffer buffer) {
        this.buffer = buffer;
    }
    public static BufferDrawable fromBuffer(ByteBuffer buffer) {
        return new BufferDrawable(buffer);
    }
    public ByteBuffer getBuffer() {
        return buffer;
    }
    @Override
    public void draw(Canvas canvas) {
    }
    @Override
    public void setAlpha(int alpha) {
    }
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
