/*
 * Fragment base that creates its binding in onCreateView and returns its root. Once the view
 * exists it calls initViews before initListeners. onDestroyView clears the held binding and the
 * view cache, so lookups after the view is recreated start fresh.
 */
package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BindingFragment<VB : ViewBinding> : Fragment() {

    private var currentBinding: VB? = null

    lateinit var binding: VB

    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentBinding = createBinding()
        binding = currentBinding!!
        return binding.root
    }

    abstract fun createBinding(): VB

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    abstract fun initViews()

    abstract fun initListeners()

    /**
     * Cached views are valid only for the current view hierarchy. A lookup with no view or with an
     * unknown id returns null and caches nothing.
     */
    open fun findCachedView(@IdRes viewId: Int): View? =
        viewCache[viewId] ?: view?.findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }

    open fun clearViewCache() {
        viewCache.clear()
    }
}
