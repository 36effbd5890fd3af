/*
 * Builds a SystemBarStyle for the fragment's activity; requireActivity throws if the fragment is
 * unattached.
 */
package app.systembar.core

import androidx.fragment.app.Fragment

class BarDelegate(fragment: Fragment) {
    val bar: SystemBarStyle = SystemBarStyle.of(fragment.requireActivity())
}
