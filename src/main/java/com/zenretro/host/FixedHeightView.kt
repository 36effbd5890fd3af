/*
 * A blank view that measures its width normally but takes its height from the status bar.
 */
package com.zenretro.host

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.device.system.WindowStyler

class FixedHeightView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The height spec is ignored, so even an exact parent limit cannot change the height.
        setMeasuredDimension(width, WindowStyler.getStatusBarHeight(context))
    }
}
