/*
 * Switches the child fragment inside the host's container when the observed FragmentKind changes.
 * Each value is compared with the view model's selectedItem and ignored when the two are equal. A
 * HOME value creates and shows the home fragment and records HOME as selected. Any other value,
 * null included, shows a different fragment only while HOME is selected, and leaves selectedItem
 * as it is.
 */
package app.download.plugin.module

import androidx.lifecycle.Observer
import app.logging2.FragmentUtils
import app.fragment.FragmentSwitcher
import app.download.viewmodel.FragmentKind
import app.download.viewmodel.SelectionViewModel
import app.util.text.secure.decode.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class FragmentSwitchObserver(private val host: StorageSummaryFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Any value that is not a FragmentKind throws ClassCastException here.
        val target = t as FragmentKind?
        val viewModel = host.viewModel as SelectionViewModel
        if (viewModel.selectedItem != target) {
            when (target) {
                FragmentKind.HOME -> {
                    // If creation returns null, nothing is shown and the selection stays
                    // unchanged.
                    FragmentUtils.createFragment(
                        host.binding.root.context,
                        NativeStringDecoder.decode(byteArrayOf(), 51)
                    )?.let { fragment ->
                        (host.viewModel as SelectionViewModel).selectedItem = FragmentKind.HOME
                        FragmentSwitcher.showOrReplace(
                            fragmentManager = host.childFragmentManager,
                            fragment = fragment,
                            containerId = host.binding.container.id
                        )
                    }
                }
                else -> {
                    // Only a switch away from HOME replaces the content; moves between non-HOME
                    // kinds do nothing.
                    if ((host.viewModel as SelectionViewModel).selectedItem == FragmentKind.HOME) {
                        FragmentUtils.createFragment(
                            host.binding.root.context,
                            StringDecoder.decode(byteArrayOf(), 235)
                        )?.let { fragment ->
                            FragmentSwitcher.showOrReplace(
                                fragmentManager = host.childFragmentManager,
                                fragment = fragment,
                                containerId = host.binding.container.id
                            )
                        }
                    }
                }
            }
        }
    }
}
