/*
 * Dialog base that uses a binding created by the subclass as the fragment view. In onViewCreated
 * it sizes the dialog window, removes its padding and background, and then calls initListeners
 * before initViews. onDestroyView drops the held binding and empties the view cache, so views from
 * a destroyed hierarchy are not reused.
 */
package app.ui.base2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.navigation.launch.ScreenUtils2

abstract class BindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var currentBinding: VB? = null
    lateinit var binding: VB
    open var resultCallback: ((result: Boolean) -> Unit)? = null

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


    open fun clearViewCache() {
        viewCache.clear();
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when no dialog was created, and then the window setup is skipped.
        val window = dialog?.window
        window?.apply {
            // Dialog takes 95% of the screen width, wraps its content height
            val width = ScreenUtils2.getScreenWidth() / 100 * 95
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initListeners()
        initViews()
    }

    abstract fun initListeners()

    abstract fun initViews()

    /**
     * Returns null while no view exists, that is before onCreateView or after onDestroyView. Null
     * results are not cached.
     */
    open fun findCachedView(@IdRes viewId: Int): View? =
        viewCache[viewId] ?: view?.findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }

}
