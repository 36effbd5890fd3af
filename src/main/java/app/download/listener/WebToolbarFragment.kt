/*
 * Sets up the toolbar from route parameters kept in a cache. It reads a RouteParams object under a
 * decoded key, lets it apply itself to this fragment, then shows the title and makes back
 * navigation finish the activity.
 */
package app.download.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base2.BindingFragment
import app.base2.cache.retrieveCached
import app.common.AppHolder
import app.download.databinding.FragmentWebToolbarBinding
import app.guard.text.codec.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.Oo.oo.OOoO.NativeStringDecoder

@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment : BindingFragment<FragmentWebToolbarBinding>() {

    @JvmField
    var title: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 缓存中无参数时不初始化标题栏
        val params = retrieveCached(AppHolder.get(), StringDecoder.decode(byteArrayOf(), 228)) as RouteNavigator.RouteParams?
            ?: return

        // The title is read only after this call, so any value the call assigns to title is what
        // the toolbar shows.
        params.applyToToolbar(this)
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener {
            // Back closes the whole activity; if the fragment has no activity, nothing happens.
            activity?.finish()
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentWebToolbarBinding =
        FragmentWebToolbarBinding.inflate(inflater, group, false)
}
