/*
 * Base fragment that inflates a data-binding layout, binds it to the fragment's lifecycle, and
 * runs subclass hooks in a fixed order. When attached, it can set light or dark system-bar icons
 * on the host activity. Resume and pause are forwarded to an AdData in resultHolder. onFirstResume
 * and onExit each run at most once per instance. View lookups are cached by id, and the cache is
 * emptied when the view is destroyed.
 */
package app.ui.base4

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.lifecycle.observer.AdData
import app.logging2.Logger2
import app.viewmodel.base.BaseViewModel
import java.util.concurrent.atomic.AtomicReference

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes private val layoutId: Int
) : Fragment() {

    /**
     * Set after the first onResume, so later resumes skip onFirstResume.
     */
    private var firstResume = false
    private var exitHandled = false

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * Keyed by view id. Cleared in onDestroyView so views from an old layout are not returned
     * after the view is recreated.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    var resultHolder: AtomicReference<Any?> = AtomicReference<Any?>()

    private val viewModelLazy = lazy { createViewModel() }
    val viewModel: VM by viewModelLazy

    /**
     * Unchecked: if T does not match the real binding type, a ClassCastException shows up where
     * the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("bindingAs") fun <T : ViewDataBinding> getBinding(): T = binding as T

    fun requireViewModel(): VM = viewModel

    @Suppress("UNCHECKED_CAST")
    abstract fun createViewModel(): VM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        applyStatusBarAppearance(context)
    }

    private fun applyStatusBarAppearance(context: Context) {
        // A null appearance leaves the bars alone, and so does a host that is not an Activity.
        val appearance = getStatusBarAppearance() ?: return
        if (context !is Activity) return

        val window = context.window
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // true asks for light bars, meaning dark icons, on both the status and navigation
            // bars.
            isAppearanceLightStatusBars = appearance
            isAppearanceLightNavigationBars = appearance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater,layoutId, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observers, so observers can touch them. afterViewCreated comes
        // last.
        initViews()
        setupObservers()
        afterViewCreated()
    }

    open fun setupObservers() {}
    open fun afterViewCreated() {}
    open fun onFirstResume() {}
    open fun onExit() {}
    open fun getStatusBarAppearance(): Boolean? = null

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            onFirstResume()
            firstResume = true
        }
        val data = resultHolder.get()
        if (data is AdData){
            data.onResume(this)
        }
    }

    override fun onPause() {
        super.onPause()
        val data = resultHolder.get()
        if (data is AdData){
            data.onPause(this)
        }
        // requireActivity throws when detached. That is only logged, and onExit is then skipped.
        try {
            if (requireActivity().isFinishing) handleExit()
        } catch (e: Exception) {
            Logger2.logWarning(e.toString())
        }
    }

    private fun handleExit() {
        // Guards against repeated pauses while finishing, so onExit is called once.
        if (!exitHandled) {
            exitHandled = true
            onExit()
        }
    }

    abstract fun initViews()

    open fun getCachedView(@IdRes id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // If there is no view or the id is not found, null is returned and not cached, so a
            // later call tries again.
            cached = view?.findViewById<View?>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    open fun clearViewCache() = viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
