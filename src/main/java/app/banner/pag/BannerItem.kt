/*
 * Identifies a banner by id and type, with an optional drawable resource id that defaults to 0.
 */
package app.banner.pag

import androidx.annotation.DrawableRes
import app.core.feature.home.model.type.BannerType

data class BannerItem(
    val id: String,
    val type: BannerType,
    @DrawableRes val image: Int = 0
)
