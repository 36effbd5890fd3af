/*
 * Base activity that builds its data binding and view model by reflection from the subclass's two
 * generic type arguments, styles the system bar, and provides one reusable loading banner plus a
 * builder-backed message dialog. onCreate runs the reflection step before the bar setup, so
 * configureBar overrides run after binding and viewModel are assigned. The banner is created
 * lazily by showLoading or resetLoading and reused afterwards; updateLoading, cancelLoading and
 * dismissLoading do nothing before that. The active flag follows the stop and restart lifecycle.
 */
package app.dialog.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.display.getActivityColor
import app.ui.banner.MessageBanner
import com.Oo.oo.OOoO.NativeStringDecoder
import com.cxt.skwfml.R
import app.security.strings.codec.impl.StringDecoder
import app.systembar.core.SystemBarStyle
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class BaseBindingActivity<T : ViewDataBinding, M : ViewModel> : AppCompatActivity() {

    /**
     * Created on first showLoading and kept afterwards, so repeated calls reuse one banner instead
     * of stacking new ones.
     */
    private var loadingDialog: MessageBanner? = null
    lateinit var binding: T

    lateinit var viewModel: M

    open fun getTitleText(): String = title.toString()

    open fun getBackgroundColor(): Int = getActivityColor(this, R.color.white)

    override fun isImmersive(): Boolean = false

    open fun configureBar(barConfig: SystemBarStyle): SystemBarStyle {
        return barConfig
    }

    open fun getOverlayView(): View? = null

    /**
     * Only replaces the message on an existing banner, so calling this twice keeps a single
     * banner.
     */
    fun showLoading(msg: String? = NativeStringDecoder.decodeString(byteArrayOf(), 230)) {
        if (loadingDialog == null) {
            loadingDialog = MessageBanner(this@BaseBindingActivity)
        }
        loadingDialog!!.setMessage(msg)
    }

    open fun onMessageChanged(newMessage: String) {}

    open fun shouldInterceptBack(): Boolean = false

    private fun onDismissCallback(onDismiss: () -> Unit, dialog: DialogInterface) {
        onDismiss.invoke()
    }

    // Creates the binding and the view model from the subclass's generic type arguments.
    private fun initBindingAndViewModel() {
        // Requires the runtime class to extend this class directly with concrete arguments, for
        // example class X : BaseBindingActivity<XBinding, XViewModel>; index 0 is the binding and
        // index 1 the view model.
        val type = javaClass.genericSuperclass as ParameterizedType
        try {
            val bindingClass = type.actualTypeArguments[0] as Class<T>
            // Looks up a static factory on the binding class taking a LayoutInflater, a ViewGroup
            // and a primitive boolean, the signature generated binding classes provide.
            val bindingFactory = bindingClass.getDeclaredMethod(
                NativeStringDecoder.decodeString(byteArrayOf(), 190),
                LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            // The receiver is null because the factory is static; a null parent with attach false
            // leaves the root free for setContentView to take.
            binding = bindingFactory.invoke(null, layoutInflater, null, false) as T
            setContentView(binding.root)

            val viewModelClass = type.actualTypeArguments[1] as Class<M>
            // A provider scoped to this activity returns the same view model instance across
            // configuration changes.
            viewModel = ViewModelProvider(this)[viewModelClass]
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showDialog(
        title: String = StringDecoder.decodeString(byteArrayOf(), 85),
        message: String = "",
        cancellable: Boolean = true,
        positiveText: String? = StringDecoder.decodeString(byteArrayOf(), 78),
        onPositiveClick: (() -> Unit)? = null,
        negativeText: String? = "",
        onNegativeClick: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        val dialogBuilder = MessageDialog.DialogBuilder(this@BaseBindingActivity)
        dialogBuilder.withMessage(message)
        dialogBuilder.withTitle(title)
        dialogBuilder.withCancelable(cancellable)
        // A null or empty label omits that button, so with the default negativeText of "" the
        // dialog gets only the primary button.
        if (!positiveText.isNullOrEmpty()) {
            dialogBuilder.setPrimaryButton(positiveText, object : ClickCallback {
                override fun onClick() {
                    onPositiveClick?.invoke()
                }
            })
        }
        if (!negativeText.isNullOrEmpty()) {
            dialogBuilder.withSecondaryButton(negativeText, object : ClickHandler {
                override fun onClick() {
                    onNegativeClick?.invoke()
                }
            })
        }
        val dialog = dialogBuilder.create()
        // The listener is only attached when a callback is given, so dismissal otherwise has no
        // side effect.
        if (onDismiss != null) {
            dialog.setOnDismissListener { dialogInterface -> onDismissCallback(onDismiss, dialogInterface) }
        }
        dialog.show()
    }

    fun updateLoading(msg: String) {
        // Only a banner that exists and is showing receives the new text; otherwise the message is
        // dropped.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.update(msg)
        }
    }

    fun cancelLoading() {
        loadingDialog?.setVisible(false)
        dismissLoading()
    }

    /**
     * Hides the banner, sets the message through showLoading (creating the banner if needed), then
     * shows it again.
     */
    fun resetLoading(msg: String? = NativeStringDecoder.decodeString(byteArrayOf(), 159)) {
        loadingDialog?.setVisible(false)
        showLoading(msg)
        loadingDialog?.setVisible(true)
    }

    open fun onTextChanged(text: String) {}

    open fun onReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBindingAndViewModel()
        val systemBar = SystemBarStyle.of(this)
        // The base style is set first, so a configureBar override receives it and can change it
        // before init applies it.
        systemBar.statusBarDarkFont(isImmersive(), 0.2f)
        configureBar(systemBar).init()
        supportActionBar?.hide()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key, so the activity is not finished by it.
        if (keyCode == KeyEvent.KEYCODE_BACK && shouldInterceptBack()) return true
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Starts true, becomes false in onStop and true again in onRestart, so it reads false only
     * while the activity is stopped.
     */
    var active = true
    override fun onRestart() {
        super.onRestart()
        active = true
    }

    override fun onStop() {
        super.onStop()
        active = false
    }

}
