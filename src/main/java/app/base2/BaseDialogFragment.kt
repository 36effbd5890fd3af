/*
 * Base dialog fragment that keeps its content view when the view is recreated and ignores repeated
 * show calls. onCreateView returns the kept contentView after detaching it from its old parent. It
 * calls createContentView only when no view is kept yet. findView caches lookups until
 * onDestroyView clears the cache. Each show overload forwards only while the fragment is not
 * added.
 */
package app.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.core.lifecycle.LifecycleDisposable
import app.ui.view.util.ViewUtils
import kotlinx.coroutines.CoroutineScope

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * Built on the first getViewModel call.
     */
    private val viewModelHolder by lazy { LifecycleDisposable(this) }
    private fun holder(): LifecycleDisposable = viewModelHolder

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    open fun <T> getViewModel() = holder().untilDisposed<T>()

    /**
     * Null when the host is not a BaseActivity or the fragment is not attached.
     */
    val activityScope: CoroutineScope?
        get() = (activity as? BaseActivity)?.activityScope

    val fragmentScope: CoroutineScope
        get() = lifecycleScope

    var contentView: View? = null

    var inflated = false

    abstract fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The kept view may still belong to the previous container, and Android cannot attach a
        // View that already has a parent, so it is removed first.
        contentView?.let {
            ViewUtils.removeFromParent(it)
            return it
        }
        return createContentView(inflater, container, savedInstanceState).also {
            contentView = it
        }
    }

    inline fun <reified A> withActivity(action: A.() -> Unit) {
        activity?.let { it as? A }?.action()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // ignore dialog showing multi times
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.showNow(manager, tag)
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return if (!isAdded) {
            super.show(transaction, tag)
        } else {
            // When the fragment is already added, nothing is committed and 0 is returned instead
            // of a transaction id.
            0
        }
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    open fun findView(id: Int): View? {
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    open fun getPageName(): String {
        return ""
    }
}
