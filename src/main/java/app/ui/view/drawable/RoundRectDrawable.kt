/*
 * Paints a rectangle filled and optionally stroked, rounded when cornerRadius exceeds 1, and
 * switches to the pressed colors while the state contains state_pressed. onBoundsChange keeps
 * rectF in step with the bounds; draw and getOutline read rectF for rounded shapes, and in circle
 * mode the radius is derived there from the height. The color setters redraw only when the value
 * changes, and the pressed ones only while pressed. The factory methods pass no Context, so the
 * radius starts at 5 until they override it or circle mode replaces it.
 */
package app.ui.view.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.StateSet
import androidx.annotation.RequiresApi
import core.util.display.dp2px

class RoundRectDrawable(context: Context?, fillColor: Int) : Drawable() {
    /**
     * The state set that onStateChange matches the incoming state against.
     */
    private val PRESSED_STATE = intArrayOf(android.R.attr.state_pressed)
    private var pressed: Boolean = false
    var cornerRadius: Float = 0.0f
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }
    var fillColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }
    var strokeColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }
    /**
     * Unlike the color properties this has no setter hook, so a change shows only on the next
     * redraw.
     */
    var strokeWidth: Float = 0.toFloat()
    private val paint: Paint
    private val rectF: RectF
    var pressedFillColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                if (this.pressed) {
                    invalidateSelf()
                }
            }
        }
    var pressedStrokeColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                if (this.pressed) {
                    invalidateSelf()
                }
            }
        }
    /**
     * Read only in onBoundsChange, so setting it after bounds are assigned has no effect until the
     * bounds change again.
     */
    var circle: Boolean = false
    private val padding: Rect
    private val size: Point

    init {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = Paint(1)
        this.fillColor = fillColor
        this.strokeWidth = 1.0f
        if (context != null) {
            this.cornerRadius = context.dp2px(2).toFloat()
        } else {
            // Without a Context the radius falls back to 5 raw pixels.
            this.cornerRadius = 5f
        }
        this.rectF = RectF()
        this.padding = Rect()
        this.size = Point()
        this.paint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        // A pressed color of 0 means none is set, so the normal color is used even while pressed.
        this.paint.color = if (this.pressed && this.pressedFillColor != 0) this.pressedFillColor else this.fillColor
        val color = if (this.pressed && this.pressedStrokeColor != 0) this.pressedStrokeColor else this.strokeColor
        // Nothing is drawn when both resolved colors are 0; with only a stroke color, the fill
        // pass still runs in color 0.
        if (this.paint.color != 0 || color != 0) {
            // A radius of 1 or less draws a plain rect over the bounds instead of rectF.
            if (this.cornerRadius > 1.0f) {
                canvas.drawRoundRect(this.rectF, this.cornerRadius, this.cornerRadius, this.paint)
            } else {
                canvas.drawRect(bounds, this.paint)
            }
            if (color != 0) {
                // The style is restored so that the next draw's fill pass starts in FILL again.
                val oldStyle = this.paint.style
                this.paint.style = Paint.Style.STROKE
                this.paint.strokeWidth = this.strokeWidth
                this.paint.color = color
                if (this.cornerRadius > 1.0f) {
                    canvas.drawRoundRect(this.rectF, this.cornerRadius, this.cornerRadius, this.paint)
                } else {
                    canvas.drawRect(bounds, this.paint)
                }
                this.paint.style = oldStyle
            }
        }
    }

    override fun getIntrinsicHeight(): Int {
        // Falls back to 35 until setSize gives a positive value on this axis; e.g. setSize(0, 20)
        // reports width 35 and height 20.
        return if (this.size.y <= 0) 35 else this.size.y
    }

    override fun getIntrinsicWidth(): Int {
        return if (this.size.x <= 0) 35 else this.size.x
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun getOutline(outline: Outline) {
        // Uses the same threshold of 1 as draw so the outline matches the painted shape; rectF
        // edges are truncated to ints.
        if (this.cornerRadius > 1.0f) {
            outline.setRoundRect(this.rectF.left.toInt(), this.rectF.top.toInt(), this.rectF.right.toInt(), this.rectF.bottom.toInt(), this.cornerRadius)
        } else {
            outline.setRect(bounds)
        }
        outline.alpha = 1.0f
    }

    // The padding is reported only when all four sides are non-zero
    override fun getPadding(padding: Rect): Boolean {
        // For example, setPadding(8, 8, 8, 0) reports no padding from this drawable.
        return if (this.padding.left == 0 || this.padding.top == 0 || this.padding.right == 0 || this.padding.bottom == 0) {
            super.getPadding(padding)
        } else {
            padding.set(this.padding)
            true
        }
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun isStateful(): Boolean {
        // Keyed on pressedFillColor alone, matching the early return in onStateChange.
        return this.pressedFillColor != 0 || super.isStateful()
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    /**
     * This changes only the intrinsic size, not the bounds the drawable is drawn into.
     */
    fun setSize(width: Int, height: Int) {
        this.size.set(width, height)
        invalidateSelf()
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.padding.set(left, top, right, bottom)
        invalidateSelf()
    }

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // rectF must be refreshed here because draw and getOutline read it instead of bounds for
        // rounded shapes.
        this.rectF.set(bounds)
        if (this.circle) {
            // Half the height gives fully round ends; e.g. bounds 40 px high give a radius of 20,
            // which is a circle when the bounds are square.
            cornerRadius = this.rectF.height() / 2.0f
        }
    }

    public override fun onStateChange(stateSet: IntArray): Boolean {
        // Without a pressed fill color the state is ignored and `pressed` keeps its old value.
        if (this.pressedFillColor == 0) {
            return false
        }
        val oldPressed = this.pressed
        // True when stateSet contains state_pressed.
        this.pressed = StateSet.stateSetMatches(this.PRESSED_STATE, stateSet)
        // Returning true reports a visual change so that the drawable gets redrawn.
        return if (oldPressed != this.pressed) {
            true
        } else super.onStateChange(stateSet)
    }

    companion object Factory {
        @JvmStatic
        fun createCircle(color: Int): RoundRectDrawable {
            // With a null context the radius is 5 until the first bounds change sets it to half
            // the height.
            val drawable = RoundRectDrawable(null, color)
            drawable.circle = true
            return drawable
        }

        @JvmStatic
        fun createFilledRoundRect(color: Int, rad: Float): RoundRectDrawable {
            val drawable = RoundRectDrawable(null, color)
            drawable.cornerRadius = rad
            return drawable
        }

        @JvmStatic
        fun createRoundRect(rad: Float): RoundRectDrawable {
            // The fill color is 0, so only a stroke appears, and only once strokeColor is set.
            val drawable = RoundRectDrawable(null, 0)
            drawable.cornerRadius = rad
            return drawable
        }
    }
}
