/*
 * Looks up string resources by id through AppContext.getStringById.
 */
package app.base2

import androidx.annotation.StringRes

object ResourceUtils {

    @JvmStatic
    fun getString(@StringRes resId: Int): String = AppContext.getStringById(resId)
}
