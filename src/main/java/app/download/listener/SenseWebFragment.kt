/*
 * Hosts a routed web page in a WebView. When the activity is created, it reads cached route params
 * from FragmentStore and applies them to its fields. It then looks up a PermissionRequest through
 * the router, attaches the WebView to an activity-scoped view model, and loads pageUrl. Back
 * presses walk the view model's history and close the host activity once nothing is left. A scroll
 * listener reports past a threshold once, and the WebView is stopped and destroyed with the view.
 */
package app.download.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmField
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils
import app.base.lib.core.log.AdLogger
import app.base2.BindingFragment
import app.base.lib.core.ui.page.TabHostActivity
import app.core.base.common.fragment.store.holder.FragmentStore
import app.download.main.sense.AdManager
import app.download.main.sense.databinding.AdError2
import app.binding4.AppStore
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.util.text.codec.internal.StringDecoder

@Route(path = "/pipe/sense/web")
class SenseWebFragment : BindingFragment<AdError2>() {
    @JvmField
    var pageUrl = ""

    @JvmField
    var pageTag = ""

    @JvmField
    var defaultUrl = StringDecoder.decodeString(byteArrayOf(), 48)

    @JvmField
    var loaded = false

    var navigation: PermissionRequest? = null

    /**
     * Keeps the scroll report to at most once per fragment instance, because nothing resets it.
     */
    private val pageStarted = AtomicBoolean(false)

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With no history left, the callback disables itself before closing the host, so later
            // back presses pass to the next callback in the dispatcher.
            if (!viewModel.canGoBack(binding.webView)) {
                isEnabled = false
                AdLogger.Logger2.log(StringDecoder.decodeString(byteArrayOf(), 71))
                (activity as? TabHostActivity)?.let { host ->
                    host.hostScope().launch { host.closeHost() }
                }
            }
        }
    }
    /**
     * Scoped to the activity, so the instance is shared with other fragments of that activity and
     * outlives this fragment's view.
     */
    private val viewModel: SenseWebViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            SenseWebViewModel::class.java
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdError2 {
        return AdError2.inflate(inflater, container, false)
    }

    override fun onBeforeActivityCreated(savedInstanceState: Bundle?) {
        super.onBeforeActivityCreated(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = FragmentStore.current()
        // Without cached params, setup stops here: no binding, no page load and no scroll
        // listener.
        val params = (context.retrieveCached(StringDecoder.decodeString(byteArrayOf(), 89)) as? RouteNavigator.RouteParams) ?: return

        // Runs before any of the public fields are read below.
        params.applyToWebFragment(this)

        (Router.getInstance().build(StringDecoder.decodeString(byteArrayOf(), 42)).navigation() as? PermissionRequest)?.let {
            navigation = it
        }

        binding.viewModel = viewModel
        // The fallback applies only when the field is still empty.
        if (defaultUrl.isNullOrEmpty()) defaultUrl = NativeStringDecoder.decodeString(byteArrayOf(), 202)
        // Stays null when the router lookup found no PermissionRequest, so attachWebView gets null
        // and bindWebView is skipped.
        val host = navigation?.createTabHost(defaultUrl)
        val webView = binding.webView
        viewModel.attachWebView(webView, pageTag, host, loaded)
        host?.bindWebView(requireActivity(), requireActivity(), webView);
        viewModel.url = pageUrl
        binding.extras.setOnClickListener { onBackButtonClick(it) }
        binding.webView.loadUrl(pageUrl)
        setupScrollListener()
    }

    private fun setupScrollListener() {
        binding.webView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onPageScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    // Reports once when the page has been scrolled past two thirds of the screen height.
    private fun onPageScrolled(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The threshold is two thirds of the second value of the screen size, using integer math:
        // 1920 gives 1280.
        if (!pageStarted.get() && scrollY >= ScreenUtils.getScreenSize(activity).get(1) * 2 / 3) {
            (AppStore.navigate(NativeStringDecoder.decodeString(byteArrayOf(), 214)) as? AdManager.ScrollCallbackContract)?.let {
                it.onScrollThreshold(pageUrl)
            }
            pageStarted.set(true)
        }
    }

    private fun onBackButtonClick(view: View) {
        viewModel.goBack(binding.webView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions while stopping or destroying the WebView are swallowed, so the teardown never
        // throws.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (_: Exception) {
        }
    }
}
