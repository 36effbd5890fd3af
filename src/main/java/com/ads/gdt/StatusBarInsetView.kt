/*
 * Sizes a view to the top system window inset, so it can serve as a spacer under the status bar.
 * onApplyWindowInsets records the insets and requests a new layout. onMeasure then uses the
 * recorded top inset as the height and the given width size as the width.
 */
package com.ads.gdt

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.text.strings.crypt.decoder.StringDecoder

class StatusBarInsetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    companion object {
        init {
            StringDecoder.decodeString(ByteArray(0), 90)
        }
    }

    val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
            // Insets are copied only while the stored top is zero or less, so the first positive
            // top is kept. For example, a stored top of 0 and an incoming top of 72 sets the
            // height to 72 on the next layout.
            if (systemInsets.top <= 0) {
            systemInsets.left = insets.systemWindowInsetLeft
            systemInsets.top = insets.systemWindowInsetTop
            systemInsets.right = insets.systemWindowInsetRight
            systemInsets.bottom = insets.systemWindowInsetBottom
            if (systemInsets.top != measuredHeight) {
                requestLayout()
            }
        }
        return insets
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val width = widthSize
        val height = systemInsets.top
        setMeasuredDimension(width, height)
    }
}
