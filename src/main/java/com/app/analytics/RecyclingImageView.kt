/*
 * An image view that lets go of its drawable while detached and shows it again on reattach.
 * onDetachedFromWindow moves the current drawable into savedDrawable and clears the image.
 * onAttachedToWindow sets it back only when the bitmap is still usable. If drawing throws, the
 * error is logged and the image is cleared so later draws do not hit it again.
 */
package com.app.analytics

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.logging2.Logger2
import com.Oo.oo.OOoO.NativeStringDecoder

class RecyclingImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Not reset after a restore, so each detach replaces it with whatever is showing then.
     */
    private var savedDrawable: Drawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Restore the saved drawable unless its bitmap is gone or recycled, or a new image was set meanwhile
        val d = savedDrawable
        if (d != null && drawable == null) {
            // Non-bitmap drawables count as usable and are always restored.
            val isRecycled = when (d) {
                is BitmapDrawable -> {
                    val bmp = d.bitmap
                    bmp == null || bmp.isRecycled
                }
                else -> false
            }
            if (!isRecycled) {
                setImageDrawable(d)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Keep the drawable so it can be shown again once reattached
        savedDrawable = drawable
        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            Logger2.logException(e, NativeStringDecoder.decodeString(byteArrayOf(), 220))
            setImageDrawable(null)
        }
    }
}
