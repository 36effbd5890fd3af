/*
 * DialogFragment base that builds a typed data-binding from its subclass's type argument. It
 * inflates that binding in onCreateView(), then configures the dialog window in onViewCreated():
 * optional non-cancellable mode, background, gravity, size and animation. Each of these is an open
 * getter that subclasses override. On dismissal it notifies a one-shot Callback2 listener.
 */
package app.dialog.base

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.display.getFragmentColor
import app.security.strings.crypt.core.StringCrypt
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BindingDialogFragment<Binding : ViewDataBinding> : DialogFragment(), View.OnClickListener {

    /**
     * Assigned only by inflateBinding(); reading it before onCreateView() or after a failed
     * reflective inflate throws.
     */
    lateinit var binding: Binding

    /**
     * 0 means no animation is written, so the theme's animation stays.
     */
    private var windowAnimations = 0

    /**不允许取消*/
    private val cancelDisabled: Boolean = true

    /**
     * Lazy, so the color is resolved on first use (in onViewCreated), when the fragment is
     * attached.
     */
    private val backgroundLazy: Lazy<ColorDrawable> = lazy {
        ColorDrawable(getFragmentColor(this,R.color.x4q))
    }

    private val gravity = Gravity.CENTER

    /**
     * True only between onViewCreated() and onDestroyView().
     */
    private var viewCreated = false
    fun isViewCreated() = viewCreated
    /**关闭dialog监听器*/
    private var dismissListener: Callback2? = null
    fun getDismissListener()=dismissListener
    fun setDismissListener(listener: Callback2?) {
        dismissListener = listener
    }



    /**dialog 的背景*/
    open fun getBackgroundDrawable(): Drawable {
        return backgroundLazy.value
    }

    /**设置dialog宽高*/
    open fun getDialogWidth() = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getWindowAnimations() = windowAnimations
    /**显示对话框位置 居中*/
    open fun getGravity()=gravity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before DialogFragment creates its dialog, for the no-title style to
        // apply; theme 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }



    /**Creates the Binding reflectively from the class's type argument; called from onCreateView()*/
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        var view: View? = null
        // Reads the runtime class's direct superclass, so the concrete class must extend
        // BindingDialogFragment<SomeBinding> directly. If it is not parameterized, the cast throws
        // an uncaught ClassCastException.
        val genericSuperclass: Type? = javaClass.genericSuperclass
        val parameterizedType = (genericSuperclass
            ?: throw NullPointerException(StringCrypt.XOR_Decrypt(byteArrayOf(), 102))) as ParameterizedType
        try {
            val aClass = (parameterizedType.actualTypeArguments[0]
                    ?: throw NullPointerException(StringCrypt.XOR_Decrypt(byteArrayOf(), 243))) as Class<*>
            // Finds a static method on the binding class taking (LayoutInflater, ViewGroup,
            // boolean); its name comes from the decoder.
            val method: Method =
                aClass.getDeclaredMethod(NativeStringDecoder.decode(byteArrayOf(), 125), LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // Invoked with a null receiver because the method is static. false keeps the inflated
            // root detached, since the fragment attaches it.
            binding =
                (method.invoke(null, inflater, container, false)
                        ?: throw NullPointerException(
                            NativeStringDecoder.decode(byteArrayOf(), 192)
                        )) as Binding
            binding.lifecycleOwner = viewLifecycleOwner
            view = binding.root
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return view
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, container)
    }


    /**
     * No-op default; subclasses override it for views they register with this listener.
     */
    override fun onClick(v: View) {

    }

    override fun onDestroyView() {
        viewCreated = false
        super.onDestroyView()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
        // Cleared after one call, so a listener fires for a single dismissal and must be set again
        // for the next.
        dismissListener = null
    }

    /**反调用setGravity window动画,背景 不可取消 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs with the default true; subclasses return false from isCancelDisabled() to keep
        // normal cancelling.
        if( isCancelDisabled() ) configureDialog()
        applyWindowParams()
        viewCreated = true
    }

    /**是否禁止返回键和外部点击取消*/
    open fun isCancelDisabled(): Boolean {
        return cancelDisabled
    }

    /**参数配置*/
    private fun configureDialog() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Consumes every back-key event (down and up), so the back key cannot close the
            // dialog; other keys pass through.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) true else false
            }
        }
    }


    /**
     * Runs after the view exists, so the dialog and its window are normally available; null-safe
     * calls skip it otherwise.
     */
    private fun applyWindowParams() {
        dialog?.window?.apply {
            setBackgroundDrawable(getBackgroundDrawable())

            val params = attributes

            params.gravity = getGravity()

            params.width = getDialogWidth()
            params.height = getDialogHeight()
            if (getWindowAnimations() != 0) {
                params.windowAnimations = getWindowAnimations()
            }

            attributes = params
        }
    }


    /**
     * Only onDismiss() is invoked in this class; the other hooks default to doing nothing.
     */
    abstract class Callback2{
        open fun onShow(fragment:BindingDialogFragment<*>, vararg params:Any?) : Unit = Unit
        open fun onHide(fragment:BindingDialogFragment<*>, vararg params:Any?) : Unit = Unit
        open fun onDismiss() : Unit = Unit
        open fun onChange(fragment:BindingDialogFragment<*>, vararg params:Any?) : Unit = Unit
    }



}
