/*
 * Base dialog fragment that inflates a subclass's data binding, sizes and styles its window, and
 * hands results to callers as an Observable. A subclass supplies the binding through
 * inflateBinding and a result emitter through createPresenter. The emitter is created lazily on
 * first use. observeResult shows the dialog through it, and emit pushes values into that stream.
 * The binding's lifecycle owner is attached one frame after onActivityCreated. onDestroyView
 * unbinds the binding and clears the view cache.
 */
package app.ui.dialog3

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base2.BaseDialogFragment
import app.base2.ScreenDimens
import app.ui.view.drawable.RoundRectDrawable
import core.util.display.dp2px
import io.reactivex.rxjava3.core.Observable
import kotlin.math.roundToInt

/**
 * BaseBindingDialogFragment
 * 封装 RxObservable 结果发射能力的标准 Dialog 基类。
 */
abstract class BaseBindingDialogFragment<T : Any> : BaseDialogFragment() {

    /**
     * Caches findView results by view id. It is cleared in onDestroyView so views from a destroyed
     * hierarchy are not returned.
     */
    private val viewCache53: MutableMap<Int, View> = mutableMapOf()

    /**
     * When above 0, the window height is the width divided by this ratio. For example, a width of
     * 900 with a ratio of 1.5 gives a height of 600.
     */
    var aspectRatio: Float = 0f // 0(不设置)

    private var binding: ViewDataBinding? = null

    private val backgroundLazy =
        lazy {
            // Built only when the background is first requested. The 8dp corner radius is set only
            // if a context is attached at that moment.
            RoundRectDrawable(context, Color.WHITE).apply {
                context?.let { cornerRadius = it.dp2px(8).toFloat() }
            }
        }

    private var presenter: ActivityTabLoader<T>? = null
        get() {
            // createPresenter runs on the first read and its result is reused afterwards. If it
            // returns null, the next read calls it again.
            if (field == null) {
                field = createPresenter()
            }
            return field
        }

    /**
     * 供内部子类调用，向外发射结果。
     * @param result 要通知外部的回调数据
     */
    open fun emit(result: T) {
        presenter?.emitResult(result)
    }

    /**
     * 获取绑定的 RxObservable 结果流。
     * @return 结果的 Observable 对象
     */
    fun observeResult(fragmentManager: FragmentManager, tag: String?): Observable<T> {
        // Throws if createPresenter returned null.
        return presenter!!.showDialog(fragmentManager, tag, this)
    }

    /** 由子类实现：返回结果发射器 */
    abstract fun createPresenter(): ActivityTabLoader<T>

    /** 由子类实现：返回你的 ViewDataBinding 实例 */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is kept so the lifecycle owner can be attached later and the binding unbound
        // when the view is destroyed.
        binding = inflateBinding(inflater, container)
        return binding?.root
    }

    /** 背景 Drawable；可覆写为自定义样式（默认白底圆角） */
    open fun getBackgroundDrawable(): Drawable = backgroundLazy.value

    /** 窗口 Gravity；0 表示不设置 */
    open fun getGravity() = 0

    /** 阴影/提升高度。-1 表示不设置 */
    open fun getElevation(): Int = -1 // 禁用

    /**
     * 配置窗口（可覆写）：点击外部关闭、透明度、软键盘模式等
     */
    open fun onConfigureWindow(window: Window) {}

    open val fallbackHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun onLifecycleReady() {}

    /** 在下一帧绑定 lifecycle 并回调 onLifecycleReady */
    fun bindOnNextFrame() {
        // By the time the frame runs, the view may already be destroyed. In that case binding is
        // still set but unbound, or null if unbindBinding ran, in which case the ?. skips the
        // assignment.
        Choreographer.getInstance().postFrameCallback {
            // 绑定 lifecycle & 触发数据监听
            binding?.lifecycleOwner = this
            // 生命周期已就绪
            onLifecycleReady()
        }
    }

    /** 解绑 Binding，避免泄露 */
    fun unbindBinding() {
        binding?.run {
            unbind()
            lifecycleOwner = null
        }
        // Unlike onDestroyView, this also drops the reference to the binding.
        binding = null
    }

    /**
     * Screen value minus 72dp. With no context, a raw 72 is subtracted instead. At density 3, a
     * touchTarget of 1080 gives 1080 - 216 = 864.
     */
    open fun computeWidth(): Int = ScreenDimens.touchTarget - (context?.dp2px(72) ?: 72)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindOnNextFrame()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateDialog runs, so the theme passed to BindingDialog already
        // reflects this style. A theme of 0 leaves the theme choice to DialogFragment.
        setStyle(
            STYLE_NO_TITLE, // 不加标题区域
            0
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BindingDialog(requireContext(), theme)

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.run {
            unbind()
            lifecycleOwner = null
        }
        clearViewCache()
    }

    inner class BindingDialog(context: Context, themeResId: Int) :
        AppCompatDialog(context, themeResId) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.run {
                setBackgroundDrawable(getBackgroundDrawable())
                val w = computeWidth()
                // The ratio is used only when both it and the width are positive. Otherwise
                // fallbackHeight is used, which defaults to WRAP_CONTENT.
                val h = if (aspectRatio > 0f && w > 0) {
                    (w / aspectRatio).roundToInt()
                } else {
                    fallbackHeight
                }
                setLayout(w, h)
                setClipToOutline(true)
                // A negative value such as the default -1 leaves the window's elevation unchanged.
                this@BaseBindingDialogFragment.getElevation().takeIf { it >= 0 }?.let { decorView.elevation = it.toFloat() }
                getGravity().takeIf { it != 0 }?.let { setGravity(it) }
                // Runs last, so an override's window settings replace the defaults applied above.
                onConfigureWindow(this)
            }
        }

        override fun onStart() {
            super.onStart()
            // Cleared in onStart, after the decor view exists, so the content can reach the window
            // edges set by setLayout.
            window?.decorView?.let { v ->
                // 将 paddingLeft 等设置为0
                v.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun findView(id: Int): View? {
        var cached = viewCache53[id]
        if (cached == null) {
            // A missing view or id returns null without caching anything, so later calls look it
            // up again.
            cached = view?.findViewById(id) ?: return null
            viewCache53[id] = cached
        }
        return cached
    }

    override fun clearViewCache() {
        viewCache53.clear()
    }
}
