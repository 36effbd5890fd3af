/*
 * Base for a tab entry: subclasses supply the type, title, icons and a fragment factory. The card
 * also holds a reference to whichever fragment is attached.
 */
package app.tab.state.card

import androidx.fragment.app.Fragment

abstract class BaseCard(private val mode: Int = 0) {

    private var fragment: Fragment? = null

    abstract fun getType(): Int

    abstract fun getTitle(): String

    abstract fun getIconRes(): Int

    open fun getSelectedIconRes(): Int = getIconRes()

    abstract fun createFragment(): Fragment

    fun mode(): Int = mode

    open fun isEnabled(): Boolean = true

    /**
     * cardId and identifier both come from getType, so cards of the same type share an id.
     */
    fun cardId(): String = getType().toString()

    val identifier: Int get() = getType()

    fun attachFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    fun currentFragment(): Fragment? = fragment
}
