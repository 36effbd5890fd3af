/*
 * Reads a title, a url and an extra value from the fragment arguments and shows the title on the
 * toolbar. It then builds a child fragment through the router, passing url and extra as string
 * parameters, and adds that child into the container view. Back navigation is passed to the
 * hosting activity when that activity is a SaveStateFragment.
 */
package app.download.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base2.BaseFragment
import app.base2.BindingFragment
import app.base2.SaveStateFragment
import app.download.databinding.FragmentWebEmbedBinding
import app.guard.text.codec.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.Oo.oo.OOoO.NativeStringDecoder

@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : BindingFragment<FragmentWebEmbedBinding>() {

    @JvmField
    var title: String = ""

    @JvmField
    var url: String = ""

    @JvmField
    var extra: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When arguments is null, the safe call yields null and toString() turns it into the text
        // "null" rather than an empty string.
        title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 33), "").toString()
        url = arguments?.getString(NativeStringDecoder.decodeString(byteArrayOf(), 245), "").toString()
        extra = arguments?.getString(StringDecoder.decode(byteArrayOf(), 100), "").toString()

        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener {
            (activity as? SaveStateFragment)?.onExitRequested()
        }

        // 通过路由创建子页面并放入容器
        val child = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 246))
            .withString(NativeStringDecoder.decodeString(byteArrayOf(), 230), url)
            .withString(NativeStringDecoder.decodeString(byteArrayOf(), 46), extra)
            .navigation() as BaseFragment
        // The child is added under a decoded tag, and commit schedules the transaction instead of
        // running it at once.
        childFragmentManager.beginTransaction()
            .add(binding.container.id, child, NativeStringDecoder.decodeString(byteArrayOf(), 12))
            .commit()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentWebEmbedBinding =
        FragmentWebEmbedBinding.inflate(inflater, group, false)
}
