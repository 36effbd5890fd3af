/*
 * Kotlin extension functions that pass a packed ARGB color int straight to a view's background or
 * text color setter.
 */
package app.ui.tint

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

fun View.applyBackgroundColor(@ColorInt color: Int) {
    setBackgroundColor(color)
}

fun TextView.applyTextColor(@ColorInt color: Int) {
    setTextColor(color)
}
