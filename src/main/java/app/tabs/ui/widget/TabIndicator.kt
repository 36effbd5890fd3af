/*
 * Row layout that makes its children follow one selected index and one enabled flag.
 */
package app.tabs.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TabIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var selectedIndex: Int = -1
        private set

    /**
     * Only the child at index is selected; -1 or an out-of-range index clears all of them.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
    }

    fun setEnabledFlag(enabled: Boolean) {
        isEnabled = enabled
        for (i in 0 until childCount) getChildAt(i).isEnabled = enabled
    }
}
