/*
 * Tints a view's mutated background drawable, or sets a plain background color when the view has
 * no background.
 */
package common.view.tint

import android.view.View

fun View.colorize(color: Int) {
    val drawable = background
    if (drawable != null) {
        drawable.mutate().setTint(color)
    } else {
        setBackgroundColor(color)
    }
}
