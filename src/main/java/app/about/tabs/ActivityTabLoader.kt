/*
 * Delegates the support check to the shared FragmentRegistry instance.
 */
package app.about.tabs

import ui.fragments.FragmentRegistry

object ActivityTabLoader {

    @JvmStatic
    fun isSupported(): Boolean = FragmentRegistry.instance.isSupported
}
