/*
 * Tab page that embeds a cached fragment in its child container and binds a player manager to its
 * own lifecycle and frame container.
 */
package app.tab.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.cache2.FragmentCache
import app.logging2.FragmentUtils.showFragment
import app.player.lifecycle.PlayerHolder
import app.player.lifecycle.ViewGroupActivityProvider
import app.protect.text.decode.impl.StringDecoder
import ui.binding.framelayout.LayoutBinding
import app.ui.base4.BaseFragment
import app.viewmodel.base.BaseViewModel
import app.base.ui.viewmodel.PageViewModel
import com.cxt.skwfml.R

class TabFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.caw) {
    /**
     * Player binding casts binding to LayoutBinding, so this layout must produce that binding
     * class or initViews throws.
     */
    override fun initViews() {
        val fragment = FragmentCache.getFragment(StringDecoder.decode(byteArrayOf(), 130))
        // On a cache miss the container stays empty, but player binding still runs.
        fragment?.let{
            showFragment(childFragmentManager,
                R.id.h3d,
                it
            )
        }

        //创建播放器管理
        PlayerHolder.bind(
            lifecycle,
            PlayerHolder.videoType,
            PlayerHolder.TAG, ViewGroupActivityProvider((binding as LayoutBinding).frameContainer), 1, AdError2()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel {
        // The model is scoped to this fragment and returned through its BaseViewModel type.
        return ViewModelProvider(this).get(PageViewModel::class.java)
    }
}
