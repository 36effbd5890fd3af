/*
 * Hosts two child fragments when its views are set up: a NetworkUsageFragment in the network
 * container and an ItemListFragment in the list container. Its PageViewModel is scoped to this
 * fragment through ViewModelProvider.
 */
package app.usage.traffic.main.ui

import androidx.lifecycle.ViewModelProvider
import app.ui.base4.BaseFragment
import app.base.ui.viewmodel.PageViewModel
import app.logging2.FragmentUtils.showFragment
import app.usage.traffic.main.databinding.PageContainerBinding
import com.cxt.skwfml.R

class PageContainerFragment : BaseFragment<PageContainerBinding, PageViewModel>(
    R.layout.l3z
) {
    override fun initViews() {
        showFragment(childFragmentManager, binding.networkContainer.id, NetworkUsageFragment())
        showFragment(childFragmentManager, binding.listContainer.id, ItemListFragment())
    }

    override fun createViewModel(): PageViewModel {
        return ViewModelProvider(this).get(PageViewModel::class.java)
    }
}
