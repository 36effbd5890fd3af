/*
 * applyColor sets a ready color value; applyColorRes first resolves a color resource id through
 * the view's context.
 */
package core.util.view

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.applyColor(color: Int) {
    setTextColor(color)
}

fun TextView.applyColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
