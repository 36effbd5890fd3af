/*
 * A view whose measured height equals the top system window inset, with its width taken from the
 * parent's spec. onApplyWindowInsets copies the four inset sides into rect, logs them and requests
 * a new layout when the top differs from the current measured height. onMeasure then reads
 * rect.top as the height, so measurement depends on insets arriving first. Until then the height
 * is 0.
 */
package com.zenretro.host

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.core.text.crypt.strings.StringDecoder
import app.debug.tools.log.console.DebugLog

class WindowInsetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds the captured inset sides. Its top stays 0 until insets with a positive top arrive.
     */
    private val rect = Rect()

    companion object {
        @JvmField
        val LOG_TAG = StringDecoder.decode(byteArrayOf(), 155)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The insets are captured only once
        if (rect.top > 0) {
            // Insets pass through unchanged. If the first insets have top 0 they are still copied,
            // and later ones keep being taken until a positive top is stored.
            return insets
        }

        rect.left = insets.systemWindowInsetLeft
        rect.top = insets.systemWindowInsetTop
        rect.right = insets.systemWindowInsetRight
        rect.bottom = insets.systemWindowInsetBottom

        val message = StringDecoder.decode(byteArrayOf(), 108) + rect + StringDecoder.decode(byteArrayOf(), 90) + this.hashCode() +
                StringDecoder.decode(byteArrayOf(), 62) + insets.isConsumed

        DebugLog.log(message)

        // Suppose top is 63 and the measured height is 0. Relayout then reruns onMeasure, which
        // sets the height to 63.
        if (rect.top != measuredHeight) {
            requestLayout()
        }

        return insets
    }

    // The height always follows the top inset
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the spec size whatever the mode.
        val width = applyMeasureSpec(widthMeasureSpec) { mode, size ->
            size
        }
        val height = applyMeasureSpec(widthMeasureSpec) { mode, size ->
            size
        }
        // The height ignores heightMeasureSpec and is always rect.top.
        setMeasuredDimension(width, rect.top)
    }

    /**
     * Splits a measure spec into its mode and size and returns whatever the block computes from
     * them.
     */
    private fun applyMeasureSpec(
        measureSpec: Int,
        block: (mode: Int, size: Int) -> Int
    ): Int {
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        return block(mode, size)
    }
}
