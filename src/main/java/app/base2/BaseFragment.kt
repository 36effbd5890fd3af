/*
 * Fragment base that keeps one root view for its lifetime and hands it back each time the view is
 * recreated. onCreateView builds the tree from getLayoutId() or createView and sets isInflated to
 * true only on that build. Reusing the tree sets it to false, so initView in onViewCreated and
 * onInflatedActivityCreated run only for a newly built tree. onResume and onPause notify an
 * AdPlugin held in listenerRef, and onResume also runs resumeTask, which calls onResumeDeferred.
 */
package app.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import app.framework.common.core.ui.observer.ViewLifecycleObserver

/**
 * Fragment 基类，管理根视图缓存与生命周期回调，
 * 通过复用已创建的根视图避免重建。
 */
abstract class BaseFragment : Fragment() {

    // 已创建的缓存根视图
    var rootView: View? = null

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    var isInflated: Boolean = false
        get() = field
        set(value) { field = value }

    /**
     * viewLifecycleOwner throws when no view exists, hence the null check. While a view exists,
     * work launched here is tied to the view lifecycle; otherwise it uses the fragment's own
     * scope.
     */
    val activeScope: CoroutineScope
        get() = if (view != null) viewLifecycleOwner.lifecycleScope else fragmentScope

    val fragmentScope: CoroutineScope
        get() = lifecycleScope

    // 生命周期监听对象，在 onResume/onPause 时回调
    var listenerRef: AtomicReference<Any?> = AtomicReference()

    // 每次 onResume 时执行
    val resumeTask: ResumeRunnable = ResumeRunnable()

    open val pageName: String
        get() = ""

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return null
    }

    abstract fun getLayoutId(): Int

    open fun onBeforeActivityCreated(savedInstanceState: Bundle?) {}

    open fun onInflatedActivityCreated(savedInstanceState: Bundle?) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onBeforeActivityCreated(savedInstanceState)
        if (isInflated) {
            onInflatedActivityCreated(savedInstanceState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // 移除保存状态中的一项，再交给父类恢复
            it.remove(NativeStringDecoder.decode(byteArrayOf(), 212))
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 复用已创建的根视图，避免重建View树
        val cached = rootView
        if (cached != null) {
            // Marks the tree as reused, so onViewCreated skips initView and the same views are not
            // set up twice.
            isInflated = false
            val parent = cached.parent
            if (parent is ViewGroup) {
                parent.removeView(cached)
            }
            return cached
        }

        val res = getLayoutId()
        // A positive layout id is inflated. Zero or a negative id falls back to createView, which
        // returns null by default and leaves the fragment with no view.
        rootView = if (res > 0) {
            inflater.inflate(res, container, false)
        } else {
            createView(inflater, container)
        }
        isInflated = true
        return rootView
    }

    open fun onInflatedChanged(isInflated: Boolean) {}

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    open fun onResumeDeferred() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInflatedChanged(isInflated)

        if (isInflated) {
            initView()
        }
    }

    abstract fun initView()

    open fun findView(id: Int): View? {
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    override fun onPause() {
        super.onPause()
        // Any other object in listenerRef, or null, is ignored.
        val listener = listenerRef.get()
        if (listener is AdPlugin) {
            listener.onFragmentPause(this)
        }
    }

    override fun onResume() {
        super.onResume()

        val listener = listenerRef.get()
        if (listener is AdPlugin) {
            listener.onFragmentResume(this)
        }
        resumeTask.run()
    }

    inner class ResumeRunnable : ViewLifecycleObserver() {
        override fun onExecute() {
            onResumeDeferred()
        }
    }
}
