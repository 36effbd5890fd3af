/*
 * Base for plain dialogs using the qfl style. Construction resolves the default display, creates
 * the inflater and installs the subclass's content view. show() then sizes the window to a
 * fraction of that display.
 */
package app.dialog.base

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.security.strings.crypt.core.StringCrypt
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder

abstract class BaseDialog(context:Context) : Dialog(context, R.style.qfl){
    /**加载布局View*/
    var inflater: LayoutInflater

    private val windowManager: WindowManager
    private val display: Display
    abstract fun createContentView():View?

    fun showWithSize(heightRatio:Float, widthRatio:Float){
        // The window attributes are changed after super.show(). A height ratio of 0 leaves the
        // height untouched, e.g. width 0.75 on a 1080-px display gives 810.
        super.show()

        val window=this.window!!
        val lp = window.attributes
        lp.width = (this.display.width * widthRatio).toInt()
        if (heightRatio != 0f) {
            lp.height = (this.display.height * heightRatio).toInt()
        }
        this.window!!.attributes = lp
    }

    override fun show() {
        showWithSize(heightRatio, widthRatio )
    }


    init {
        // A null system service ends construction with a NullPointerException.
        this.windowManager = context.getSystemService(StringCrypt.XOR_Decrypt(byteArrayOf(), 113)) as WindowManager?
                ?: throw NullPointerException(NativeStringDecoder.decode(byteArrayOf(), 126))

        display = windowManager.defaultDisplay//获取屏幕宽和高

        this.inflater = LayoutInflater.from(context)

        // createContentView() runs during construction and must return non-null, or view!! throws.
        val view=createContentView()

        setContentView(view!!)

    }

    companion object{
        /**对话框宽度占屏幕宽的比例*/
        private const val widthRatio = 0.75f
        /**对话框高度占屏幕高的比例*/
        private const val heightRatio = 0f
    }
}
