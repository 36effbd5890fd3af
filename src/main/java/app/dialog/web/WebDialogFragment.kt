/*
 * Shows a full-screen dialog that hosts a fragment obtained from RouteNavigator, and the dialog is
 * reachable through the router path on the class. Once the activity is created, it reads title,
 * url and content from its arguments and puts the title on the toolbar. It then adds the returned
 * fragment into the binding's container through a child fragment transaction. Request code 49 and
 * result code 1 on dismissal are handed to the base class.
 */
package app.dialog.web

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.cxt.skwfml.R
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import app.ui.dialog3.BaseDialogFragment
import app.device.system.WindowStyler
import app.download.listener.RouteNavigator
import app.databinding.DialogWebBinding
import app.security.strings.StringDecoder

@Route(path = "/open/dialog/web")
open class WebDialogFragment : BaseDialogFragment() {
    companion object {
        @JvmField
        val tag = StringDecoder.decodeString(byteArrayOf(), 253)

        @JvmStatic
        fun newInstance(): WebDialogFragment {
            return WebDialogFragment()
        }
    }

    /**
     * This is set only in createBinding, so onActivityCreated depends on the base class inflating
     * the binding before that callback runs.
     */
    private lateinit var binding: DialogWebBinding
    @JvmField
    var title: String = ""

    @JvmField
    var url: String = ""

    @JvmField
    var content: String = ""
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getTheme(): Int {
        return R.style.rs3
    }

    override fun getRequestCode(): Int {
        return 49
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogWebBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return ResourcesCompat.getDrawable(resources, android.R.color.white, null)!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let { WindowStyler.setTransparentWindow(it) }
        // If an argument key is absent, the getString default supplies an empty string.
        title = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 219), "").toString()
        url = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 20), "").toString()
        content = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 110), "").toString()
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // The url and title are passed through unchanged, and the content argument is passed as
        // the route's tag.
        val bkgOppFloatFragment = RouteNavigator.getService(
            requireContext(),
            RouteNavigator.RouteParams(
                url = url,
                title = title,
                tag = content,
            )
        )
        // Using the child fragment manager ties the hosted fragment's lifecycle to this dialog,
        // and commit only schedules the add rather than running it at once.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.add(binding.container.id, bkgOppFloatFragment, StringDecoder.decodeString(byteArrayOf(), 161))
        fragmentTransaction.commit()
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Result code 1 is reported on every dismissal, including the one triggered by the
        // toolbar's navigation button.
        setResultCode(1)
    }
}
