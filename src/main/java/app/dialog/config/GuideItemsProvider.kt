/*
 * Builds the guide's two icon-and-label entries from resources. Each call reads the labels through
 * the application context and returns a new mutable list.
 */
package app.dialog.config

import com.cxt.skwfml.R
import app.base2.AppContext

object GuideItemsProvider {

    fun getGuideItems(): List<IconLabelItem> {
        val context = AppContext.getApplication()
        return mutableListOf(
            IconLabelItem(
                R.drawable.guide_icon_first,
                context.getString(R.string.guide_label_first)
            ),
            IconLabelItem(
                R.drawable.guide_icon_second,
                context.getString(R.string.guide_label_second)
            )
        )
    }
}
