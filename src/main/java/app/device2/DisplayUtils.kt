/*
 * Converts between dp, sp and pixels using the system display metrics, and measures a view's
 * natural size outside a layout pass. Conversions round by adding 0.5 before truncating.
 */
package app.device2

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

object DisplayUtils {

    /**
     * Adding 0.5 then truncating rounds to nearest for positive values: 10dp at density 2.625
     * gives 26.25 + 0.5, truncated to 26.
     */
    fun dpToPx(dpVal: Float): Int =
        (dpVal * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun spToPx(spVal: Float): Int =
        (spVal * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

    fun pxToDp(pxVal: Float): Int =
        (pxVal / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun pxToSp(pxVal: Float): Int =
        (pxVal / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

    // Unit codes follow TypedValue.COMPLEX_UNIT_PX .. COMPLEX_UNIT_MM; unknown units give 0.
    fun convertDimension(value: Float, unit: Int): Float {
        val metrics = Resources.getSystem().displayMetrics
        var result = 0f
        if (unit == 0) {
            result = value
        } else {
            if (unit == 1) {
                result = value * metrics.density
            } else if (unit == 2) {
                result = value * metrics.scaledDensity
            } else if (unit == 3) {
                // A point is 1/72 inch, so 72pt at 320 xdpi gives 320 px.
                result = value * metrics.xdpi * (1.0f / 72.0f)
            } else if (unit == 4) {
                result = value * metrics.xdpi
            } else if (unit == 5) {
                // The factor is inches per millimetre, so 25.4mm at 320 xdpi gives about 320 px.
                result = value * metrics.xdpi * 0.03937008f
            }
        }
        return result
    }

    fun measureView(view: View): IntArray {
        var params: ViewGroup.LayoutParams? = view.layoutParams
        if (params == null) {
            params =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
        }
        // A parent spec of 0 is UNSPECIFIED with size 0, so a fixed width is measured exactly
        // while MATCH_PARENT or WRAP_CONTENT leave the width unconstrained.
        val widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params!!.width)
        val height = params.height
        // Only a positive height is forced; MATCH_PARENT, WRAP_CONTENT and 0 all measure
        // unconstrained.
        val heightSpec = if (height > 0) {
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, heightSpec)
        return intArrayOf(view.measuredWidth, view.measuredHeight)
    }

    /**
     * Each call runs a full measure; call measureView once when both sizes are needed.
     */
    fun measureWidth(view: View): Int = measureView(view)[0]

    fun measureHeight(view: View): Int = measureView(view)[1]
}
