/*
 * Hosts a fragment taken from FragmentCache under a decoded tag, placing it into the layout's
 * frame container when the views are set up; if the cache returns null, the frame stays empty.
 */
package app.feature.tool.ui

import androidx.lifecycle.ViewModelProvider
import app.crypto.string.core.decoder.StringDecoder
import app.binding.layout.FrameBinding
import app.ui.base4.BaseFragment
import app.cache2.FragmentCache
import app.base.ui.viewmodel.PageViewModel
import app.logging2.FragmentUtils
import com.cxt.skwfml.R

class AdData :
    BaseFragment<FrameBinding, PageViewModel>(R.layout.l_9) {

    override fun initViews() {
        var cacheTag = StringDecoder.decode(byteArrayOf(), 253)
        val fragment = FragmentCache.getFragment(cacheTag)
        fragment?.let {
            FragmentUtils.showFragment(childFragmentManager, binding.frame.id, it)
        }
    }

    override fun createViewModel(): PageViewModel {
        // Scoped to this fragment's own ViewModelStore.
        return ViewModelProvider(this)[PageViewModel::class.java]
    }

}
