/*
 * Draws its drawable clipped to a rounded rectangle covering the whole view. The constructors read
 * the corner radius from the roundRadius attribute, and setRadius can change it later. onDraw
 * turns the drawable into a bitmap, scales it through a shader matrix and paints the rounded
 * rectangle with that shader, without calling the superclass drawing.
 */
package com.game.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cxt.app.R;

public class RoundedImageView extends AppCompatImageView {
    /**
     * The default of 10 is replaced in the constructor by the attribute value, which is 0 when the
     * attribute is absent.
     */
    private int radius = 10;
    private BitmapShader shader;
    /**
     * Reused across draws; only the shader is rebuilt on each onDraw.
     */
    private Matrix matrix = new Matrix();
    private Paint paint = new Paint();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setAntiAlias(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.roundRadius});
        // Index 0 refers to roundRadius, the only attribute requested.
        radius = typedArray.getDimensionPixelOffset(0, 0);
    }

    /**
     * A BitmapDrawable returns its own bitmap. Any other drawable is rendered into a new ARGB_8888
     * bitmap of its intrinsic size, falling back to the view size when an intrinsic value is 0 or
     * negative, as with a ColorDrawable.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth() <= 0 ? getWidth() : drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight() <= 0 ? getHeight() : drawable.getIntrinsicHeight();

            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // A negative radius from setRadius is clamped to 0 here, which draws square corners.
        if (radius < 0) {
            radius = 0;
        }

        Bitmap bitmap = toBitmap(getDrawable());
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0F;
        // Scales by the larger ratio so the bitmap covers the view on both axes. For example, a
        // 100x50 bitmap in a 200x200 view gets max(2, 4) = 4, becoming 400x200; the part past the
        // right edge falls outside the drawn rectangle.
        if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
            scale = Math.max(getWidth() * 1.0F / bitmap.getWidth(), getHeight() * 1.0F / bitmap.getHeight());
        }

        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        RectF rect = new RectF(0.0f, 0.0f, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /**
     * Does not invalidate the view, so the new radius shows only on the next redraw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
