package app.ui.dialog3

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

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
