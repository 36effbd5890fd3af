/*
 * Describes one tab: a fixed type number, a title read from a string resource through
 * ResStringDecoder, one icon for selected and unselected states, a badge count of 0, and a new
 * TabPageFragment on each createFragment call.
 */
package app.ui.binding.mapper

import androidx.fragment.app.Fragment
import app.logging2.AppState
import app.text.res.strings.ResStringDecoder
import app.tab.state.card.BaseCard
import com.cxt.skwfml.R

class TabItem : BaseCard() {

    override fun getType(): Int = 90610

    override fun getTitle(): String =
        ResStringDecoder.getString(byteArrayOf(), 60, AppState.application.resources, R.string.t7s)

    override fun getIconRes(): Int = R.drawable.htm

    override fun getSelectedIconRes(): Int = R.drawable.htm

    fun getBadgeCount(): Int = 0

    override fun createFragment(): Fragment = TabPageFragment()
}
