/*
 * A dialog fragment base that inflates a data-binding layout from the given resource id, ties the
 * binding to the view lifecycle, and lets subclasses wire up views in bindViews once the view
 * exists. showForResult creates at most one LifecycleProgressSubscription per fragment, attaches a
 * fresh ProgressSource to it, shows the dialog and returns that source as an Observable of Int.
 * onStart sizes and places the window from dialogWidth, dialogHeight and getGravity, which default
 * to wrap content and centre.
 */
package app.ui.base4

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.lifecycle.autodispose.LifecycleProgressSubscription
import io.reactivex.rxjava3.core.Observable

abstract class BaseDialogFragment<VB : ViewDataBinding>(
    @LayoutRes private val layoutId: Int
) : DialogFragment() {

    lateinit var binding: VB

    var subscription: LifecycleProgressSubscription? = null

    @Suppress("UNCHECKED_CAST")
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        // The subscription is reused across calls, but each call replaces the source it holds.
        val current = subscription ?: LifecycleProgressSubscription(this).also { subscription = it }
        val source = current.ProgressSource().also { current.source = it }
        show(manager, tag)
        return source as Observable<Int>
    }

    open val dialogWidth: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    abstract fun bindViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(dialogWidth, dialogHeight)
            setGravity(getGravity())
        }
    }
}
