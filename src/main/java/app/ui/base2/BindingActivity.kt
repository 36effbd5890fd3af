/*
 * Base activity that builds its view binding in onCreate and sets its root as content. It then
 * calls initViews before initListeners, so subclasses can use viewBinding in both hooks.
 */
package app.ui.base2

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BindingActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before either hook runs; reading it earlier throws.
     */
    lateinit var viewBinding: VB

    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private val className = this::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = createBinding()
        setContentView(viewBinding.root)

        initViews()
        initListeners()

    }

    abstract fun createBinding(): VB

    abstract fun initViews()

    abstract fun initListeners()

    /**
     * Only views that are found get cached, so a missing id is looked up again on every call.
     * Entries stay until clearViewCache, which this class never calls itself.
     */
    open fun findCachedView(@IdRes viewId: Int): View? =
        viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }

    open fun clearViewCache() {
        viewCache.clear()
    }

}
