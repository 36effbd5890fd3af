package app.ui.card

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class CardItem(
    @DrawableRes val iconRes: Int,
    val title: String,
    val description: String,
    val buttonText: String,
    @ColorRes val colorRes: Int,
    var animating: Boolean = false,
    val highlighted: Boolean = false
)
