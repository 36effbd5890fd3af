/*
 * An enum of banner kinds, each carrying a numeric code, a default id and an optional color style;
 * its single entry, STATIC_PAGE, has code 0, the default id and no style.
 */
package app.core.feature.home.model.type

import androidx.annotation.ColorInt

enum class BannerType(val code: Int, val defaultId: String = "", @ColorInt val style: Int? = null) {
    STATIC_PAGE(0)
}
