/*
 * Shows a dialog that plays a PAG animation from the app's assets and offers two buttons. When
 * listeners are set up, the animation view is made visible and started, the dialog window is sized
 * and its background made transparent, and click handlers are attached. Button B starts an
 * activity for a decoded intent action and then closes the dialog, while button A only closes it.
 */
package app.databinding.mapper

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import app.core.security.strings.codec.StringDecoder
import app.ui.base2.BindingDialogFragment
import app.navigation.launch.ScreenUtils2 as ScreenUtils
import app.ui.databinding.layout.ShapeLayoutBinding
import com.Oo.oo.OOoO.NativeStringDecoder
import org.libpag.PAGFile
import kotlin.math.roundToInt

class PagDialogFragment : BindingDialogFragment<ShapeLayoutBinding>() {

    override fun createBinding(): ShapeLayoutBinding {
        return ShapeLayoutBinding.inflate(
            layoutInflater
        )
    }

    override fun initViews() {}


    override fun initListeners() {
        val pagView = binding.pagView
        pagView.apply {
            visibility = View.VISIBLE
            setComposition(
                PAGFile.Load(
                    requireContext().assets,
                    StringDecoder.decode(byteArrayOf(), 219)
                )
            )
            // A repeat count of 0 makes the PAG view loop the animation without end.
            setRepeatCount(0)
            play()
        }

        dialog?.let { dialog ->
            val window = dialog.window
            window?.let {
                // 95% of the screen width, 350dp high
                val width: Int = ScreenUtils.getScreenWidth() / 100 * 95
                val height: Int = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    350f,
                    resources.displayMetrics
                ).roundToInt()
                window.setLayout(width, height)
                // Clearing the decor view's padding and background lets the content fill the set
                // size with no visible frame.
                window.decorView.setPadding(0, 0, 0, 0)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        binding.shapeTextViewB.setOnClickListener {
            val context = requireContext()
            val intent = Intent()
            intent.action = NativeStringDecoder.decodeString(byteArrayOf(), 101)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            dismiss()
        }

        binding.shapeTextViewA.setOnClickListener {
            dismiss()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
