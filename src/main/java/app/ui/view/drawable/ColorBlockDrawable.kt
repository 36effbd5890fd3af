/*
 * Draws a solid rectangle in `color` over the drawable's bounds, shrunk on each side by the insets
 * from setInsets, and reports the fixed intrinsic width and height given to the constructor. A
 * color of 0 skips drawing entirely.
 */
package app.ui.view.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class ColorBlockDrawable(private val intrinsicWidth: Int, private val intrinsicHeight: Int) : Drawable() {
    private var leftInset: Int = 0
    private var topInset: Int = 0
    private var rightInset: Int = 0
    private var bottomInset: Int = 0
    var color: Int = 0
    private val paint: Paint by lazy { Paint() }
    private val rect: Rect by lazy { Rect() }

    constructor(side: Int) : this(side, side)

    override fun draw(canvas: Canvas) {
        // A color of 0 draws nothing, so a new block stays invisible until color is set.
        if (color == 0) return
        paint.color = color
        // The bounds are copied into the reused rect on every draw so the insets never pile up
        // across calls; e.g. bounds 0,0,100,50 with all insets 10 draws 10,10,90,40.
        rect.set(bounds)
        rect.left += leftInset
        rect.top += topInset
        rect.right -= rightInset
        rect.bottom -= bottomInset
        canvas.drawRect(rect, paint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicWidth
    }

    override fun getIntrinsicHeight(): Int {
        return intrinsicHeight
    }

    /**
     * The new insets show only on the next draw, because nothing here calls invalidateSelf.
     */
    fun setInsets(left: Int, top: Int, right: Int, bottom: Int) {
        leftInset = left
        topInset = top
        rightInset = right
        bottomInset = bottom
    }
}
