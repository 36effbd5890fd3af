/*
 * Looks up a BarHostFragment by tag and adds a new one only when none exists, so repeated calls
 * with the same tag get the same fragment. Holder keeps the single shared instance.
 */
package app.systembar.core

import androidx.fragment.app.FragmentManager

class BarFragmentRetriever private constructor() {

    val tagPrefix: String = BarFragmentRetriever::class.java.name

    fun findOrAddFragment(manager: FragmentManager, tag: String): BarHostFragment {
        val existing = manager.findFragmentByTag(tag) as? BarHostFragment
        if (existing != null) return existing
        return BarHostFragment().also {
            // commitNowAllowingStateLoss adds the fragment synchronously, so an immediate second
            // lookup finds it, even after state has been saved.
            manager.beginTransaction().add(it, tag).commitNowAllowingStateLoss()
        }
    }

    object Holder {
        @JvmField
        val INSTANCE = BarFragmentRetriever()
    }
}
