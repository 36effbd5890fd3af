/*
 * A dialog fragment base whose outcome is one Boolean emitted when the dialog is dismissed.
 * Subclasses supply a binding through createBinding or createContentView, and without one the
 * platform onCreateView runs. setResultCode stores the code that onDismiss compares with
 * RESULT_OK, and showForResult shows the dialog and returns the subject that carries the answer.
 * onStart applies the optional background and the width and height hooks to the window.
 */
package app.ui.dialog3

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * Starts at 0, which differs from RESULT_OK (-1), so a dismissal without setResultCode reports
     * false.
     */
    private var resultCode = 0
    /**
     * A PublishSubject replays nothing, so only observers subscribed before the dismissal receive
     * the result.
     */
    private val results = PublishSubject.create<Boolean>()

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = createContentView(inflater, container)

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    fun setResultCode(code: Int) {
        resultCode = code
    }

    fun dialogScope(): CoroutineScope = lifecycleScope

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Boolean> {
        show(manager, tag)
        return results
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onNext(resultCode == Activity.RESULT_OK)
        // Completing after the first value ends the stream, so any later dismissal sends nothing
        // more.
        results.onComplete()
    }

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getRequestCode(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container) ?: return super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
        window.setLayout(getDialogWidth(), getDialogHeight())
    }
}
