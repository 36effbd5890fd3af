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

abstract class BaseDialogFragment<VB : ViewDataBinding>(
    @LayoutRes private val layoutId: Int
) : DialogFragment() {

    lateinit var binding: VB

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
