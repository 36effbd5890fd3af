/*
 * Display data for one card row; animating is the only mutable field, and highlightedState
 * overrides it when bound.
 */
package app.ui.card

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class CardItem(
    @DrawableRes val iconResId: Int,
    val title: String,
    val status: String,
    val actionText: String,
    @ColorRes val textColorResId: Int,
    var animating: Boolean = false,
    val highlightedState: Boolean = false
)
