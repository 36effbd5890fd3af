/*
 * A base for tab cards whose subclasses supply the fragment, title, icon, banner, priority and
 * request code; the card type is taken from the request code.
 */
package app.core.tab.state.factory

import androidx.fragment.app.Fragment
import app.tab.state.card.BaseCard

abstract class BaseTabFactory : BaseCard() {

    abstract override fun createFragment(): Fragment

    abstract override fun getTitle(): String

    abstract override fun getIconRes(): Int

    abstract fun getBannerRes(): Int

    abstract fun getPriority(): Int

    abstract fun getRequestCode(): Int

    /**
     * Two tabs with the same request code therefore report the same type.
     */
    override fun getType(): Int = getRequestCode()
}
