/*
 * Shows a layout that holds two containers. In initViews, it fills each container with a child
 * fragment created from a decoded name, using the child fragment manager so that both follow this
 * fragment's lifecycle.
 */
package app.binding.layouts2

import androidx.lifecycle.ViewModelProvider
import app.binding.layouts2.databinding.FragmentBinding
import app.loading.viewmodel.AdError2
import app.logging2.FragmentUtils
import app.strings.StringDecoder
import app.ui.base4.BaseFragment
import com.cxt.skwfml.R

class HomeFragment : BaseFragment<FragmentBinding, AdError2>(R.layout.w8u) {

    override fun initViews() {
        val c = binding.root.context
        val fragment1 = FragmentUtils.createFragment(c, StringDecoder.decode(byteArrayOf(), 82))
        FragmentUtils.showFragment(childFragmentManager, binding.fragmentContainer.id, fragment1)
        val fragment2 = FragmentUtils.createFragment(c, StringDecoder.decode(byteArrayOf(), 164))
        FragmentUtils.showFragment(childFragmentManager, binding.fragmentContainer2.id, fragment2)
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same AdError2 for as long as the
     * fragment's view model store lives.
     */
    override fun createViewModel(): AdError2 = ViewModelProvider(this)[AdError2::class.java]


}
