/*
 * Makes one fragment the visible one in a container within a single transaction. Other visible
 * fragments whose id equals containerId are hidden. The target is then shown if already added, or
 * added to the container if not.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentSwitcher {

    fun showOrReplace(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        val transaction = fragmentManager.beginTransaction()
        // A fragment added to a container takes the container's id, so this selects visible
        // siblings in the same container; excluding the target stops it from being hidden and
        // shown in the same transaction.
        fragmentManager.fragments
            .filter { it !== fragment && it.id == containerId && !it.isHidden }
            .forEach { transaction.hide(it) }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(containerId, fragment)
        }
        // Commits even after the host's state is saved instead of throwing IllegalStateException,
        // at the cost that this switch can be lost if the state is later restored.
        transaction.commitAllowingStateLoss()
    }
}
