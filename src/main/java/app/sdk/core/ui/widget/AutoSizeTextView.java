/*
 * Shrinks this TextView's font at draw time so its text fits the width recorded in the last
 * measure pass, keeping the size within a minimum and maximum. onMeasure stores the width spec
 * size less a margin. onDraw measures the current text with the view's paint, scales the size by
 * how far the text overflows, clamps it, logs it, and applies it in pixels before the normal draw.
 * The limits start as density-scaled defaults, can be overridden by XML attributes, and can be
 * changed later through the setters.
 */
package app.sdk.core.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.app.R;

import app.storage.LogUtils;
import app.toast.DensityUtil;
import app.security.strings.codec.impl.StringDecoder;

@SuppressLint({"AppCompatCustomView"})
public class AutoSizeTextView extends TextView {
    // Width in pixels that the text must fit. It is written by onMeasure and read by onDraw, and
    // stays 0 until the first measure.
    private int availableWidth;
    // These initial values are replaced by initAttributes, which every constructor path runs.
    private float minTextSize = 4.0f;
    private float maxTextSize = 10.0f;
    private float margin = 6.0f;

    public AutoSizeTextView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public AutoSizeTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        initAttributes(context, attributeSet);
    }

    public AutoSizeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(context, attributeSet);
    }

    // Sets defaults of 8 dp, 14 dp and 6 dp converted to pixels, then replaces each one with the
    // matching XML dimension when the attribute is present.
    private void initAttributes(Context context, AttributeSet attributeSet) {
        this.minTextSize = DensityUtil.dpToPx(context, 8.0f);
        this.maxTextSize = DensityUtil.dpToPx(context, 14.0f);
        this.margin = DensityUtil.dpToPx(context, 6.0f);
        if (attributeSet != null) {
            // The indices passed to getDimension follow the order of this array: 0 is textMargin,
            // 1 is maxTextSize and 2 is minTextSize.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{R.attr.textMargin, R.attr.maxTextSize, R.attr.minTextSize});
            this.minTextSize = obtainStyledAttributes.getDimension(2, this.minTextSize);
            this.maxTextSize = obtainStyledAttributes.getDimension(1, this.maxTextSize);
            this.margin = obtainStyledAttributes.getDimension(0, this.margin);
            // recycle hands the TypedArray back to the framework, so it must not be read after
            // this line.
            obtainStyledAttributes.recycle();
        }
    }

    public float getmMargin() {
        return this.margin;
    }

    public float getmMaxTextSize() {
        return this.maxTextSize;
    }

    public float getmMinTextSize() {
        return this.minTextSize;
    }

    // Sums per-glyph widths and rounds each one up to a whole pixel, so the total can exceed a
    // single measureText of the string. For example, widths 3.2 and 4.1 give 4 + 5 = 9. Null or
    // empty text gives 0.
    public int measureTextWidth(Paint paint, String text) {
        if (text == null || text.length() <= 0) {
            return 0;
        }
        int length = text.length();
        float[] widths = new float[length];
        paint.getTextWidths(text, widths);
        int total = 0;
        for (int index = 0; index < length; index++) {
            total += (int) Math.ceil(widths[index]);
        }
        return total;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        float textSize = getTextSize();
        float measureTextWidth = measureTextWidth(getPaint(), getText().toString());
        // shrink the text so it fits the available width, then clamp to the allowed range
        if (measureTextWidth > this.availableWidth) {
            // measured / textSize is the width per unit of size; dividing the available width by
            // it gives the size at which the text just fits, assuming width grows linearly with
            // size. For example, size 20, measured 300 and available 200 give 200 / 15 ≈ 13.33.
            textSize = this.availableWidth / (measureTextWidth / textSize);
        }
        // The clamps run even when no shrink happened. The maximum is applied last, so it wins if
        // the limits cross.
        if (textSize < this.minTextSize) {
            textSize = this.minTextSize;
        }
        if (textSize > this.maxTextSize) {
            textSize = this.maxTextSize;
        }
        String textSizePrefix = StringDecoder.decode(new byte[]{}, 13);
        LogUtils.log(StringDecoder.decode(new byte[]{}, 191), textSizePrefix + textSize);
        String maxSizePrefix = NativeStringDecoder.decodeString(new byte[]{}, 223);
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 153), maxSizePrefix + this.maxTextSize);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel units of getTextSize and
        // of the limits.
        setTextSize(0, textSize);
        super.onDraw(canvas);
    }

    @Override // android.widget.TextView, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the parent's width constraint rather than the measured width, and the cast
        // truncates the result toward zero.
        this.availableWidth = (int) (View.MeasureSpec.getSize(widthMeasureSpec) - this.margin);
    }

    // The setters do not request a redraw; the new values apply on the next draw, or for the
    // margin on the next measure.
    public void setmMargin(float margin) {
        this.margin = margin;
    }

    public void setmMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
    }

    public void setmMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }
}
