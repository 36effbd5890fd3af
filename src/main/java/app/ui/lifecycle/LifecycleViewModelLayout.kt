/*
 * Gives a ConstraintLayout its own ViewModel store and access to the lifecycle of the screen
 * hosting it, and turns window attach and detach, visibility changes and the host reaching RESUMED
 * into calls to abstract hooks. The owner, scope and lifecycle are each resolved once, on first
 * read, from the view tree or else from the context. ViewModels from viewModels live in the view's
 * own store, which is cleared on every detach.
 */
package app.ui.lifecycle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.launch.getLifecycleOwner as asLifecycleOwner
import app.util.log.Logger
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.launch

/**
 * LifecycleViewModelLayout 是一个抽象类，它通过 findViewTreeLifecycleOwner 获取此 view 所在页面的 LifecycleOwner，
 * 同时作为 ViewModelStoreOwner 为自身提供 ViewModel（detach 时清空）。
 * 在 view 可见性变化、所在页面进入 RESUMED 状态以及 attach / detach 时，会回调对应的抽象方法。
 */
abstract class LifecycleViewModelLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ViewModelStoreOwner  {

    override val viewModelStore: ViewModelStore = ViewModelStore()


    /**
     * Resolved on first read and then kept: if read before attach, the view tree has no owner yet,
     * so the context is used and stays chosen; throws if the context yields no owner either.
     */
    private val lifecycleOwnerLazy: Lazy<LifecycleOwner> = lazy {
        findViewTreeLifecycleOwner() ?: context.asLifecycleOwner()!!
    }

    private val lifecycleScopeLazy: Lazy<LifecycleCoroutineScope> = lazy {
        findViewTreeLifecycleOwner()?.lifecycleScope ?: context.asLifecycleOwner()!!.lifecycleScope
    }

    private val lifecycleLazy: Lazy<Lifecycle> = lazy {
        findViewTreeLifecycleOwner()?.lifecycle ?: context.asLifecycleOwner()!!.lifecycle
    }

    val lifecycleOwner: LifecycleOwner
        get() = lifecycleOwnerLazy.value

    val lifecycleScope: LifecycleCoroutineScope
        get() = lifecycleScopeLazy.value

    val lifecycle: Lifecycle
        get() = lifecycleLazy.value

    abstract fun onInvisible()

    abstract fun onAttached()

    abstract fun onDetached()

    abstract fun onVisible()

    /**
     * Throws ClassCastException when the view's context is not a FragmentActivity.
     */
    fun requireActivity(): FragmentActivity = context as FragmentActivity

    /**
     * 获取绑定到本 view 的 ViewModelStore 的 ViewModel，未指定 factory 时使用 NewInstanceFactory。
     */
    @MainThread
    inline fun <reified VM : ViewModel> viewModels(
            noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
    ): Lazy<VM> {
        val factoryPromise = factoryProducer ?: { ViewModelProvider.NewInstanceFactory() }
        // The store is read lazily, so the ViewModel is created on the first read of the returned
        // Lazy and kept by it.
        return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a view tree owner no RESUMED hook is set up, but onAttached still runs.
        findViewTreeLifecycleOwner()?.let {
            it.lifecycleScope.launch {
                // The block restarts each time the host returns to RESUMED, so onVisible fires on
                // every resume as well as on visibility changes.
                it.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    Logger.log(NativeStringDecoder.decodeString(byteArrayOf(), 201), NativeStringDecoder.decodeString(byteArrayOf(), 24))
                    onVisible()
                }
            }
        }
        onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared before onDetached, so subclasses see their ViewModels already cleared inside
        // that hook.
        viewModelStore.clear()
        onDetached()
    }

    override fun onVisibilityChanged(view: View, visibility: Int) {
        super.onVisibilityChanged(view, visibility)
        // Other values are ignored; the changed view may be this one or an ancestor.
        when (visibility) {
            View.VISIBLE -> onVisible()
            View.INVISIBLE, View.GONE -> onInvisible()
        }
    }

}
