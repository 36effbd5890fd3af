/*
 * A centered dialog that cannot be cancelled. Its height wraps the content and its width is the
 * screen width minus an 80dp margin. The primary text closes it and finishes the tracked
 * activities. The secondary text only closes it.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import app.databinding.ezx.impl.AbstractLayoutBinding
import app.logging2.FragmentUtils
import app.ui.base4.BaseDialogFragment
import com.cxt.skwfml.R

class PopupDialogFragment : BaseDialogFragment<AbstractLayoutBinding>(R.layout.ezx) {
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override val dialogWidth: Int
        get() {
            // Screen width minus an 80dp margin
            val newFeatureDialogPadding = (80 * FragmentUtils.getApplication().resources.displayMetrics.density + 0.5f)
            // The 0.5f is added before truncating. At density 2.0 the margin is 160.5, truncated
            // to 160, so a 1080px-wide screen gives a 920px dialog.
            return resources.displayMetrics.widthPixels - newFeatureDialogPadding.toInt()
        }

    override val dialogHeight: Int
        get() = LayoutParams.WRAP_CONTENT


    override fun bindViews() {
        binding.primaryText.setOnClickListener(FinishClickListener(this))
        binding.secondaryText.setOnClickListener(DismissClickListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setBackgroundDrawable(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside no longer dismiss the dialog.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
