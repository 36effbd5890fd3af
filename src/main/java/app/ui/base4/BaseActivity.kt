/*
 * Base activity that sets up an edge-to-edge window and inflates a data-binding layout. It also
 * forwards pause and resume to an AdData held in resultHolder. In onCreate, the window is set up
 * before super.onCreate, the content comes after it, and initView runs last. Subclasses provide
 * the view model, which is created lazily on first access. Font scaling can be pinned to 1 through
 * a config flag.
 */
package app.ui.base4

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.config2.ConfigKeys
import app.config2.ConfigRegistry
import app.lifecycle.observer.AdData
import app.viewmodel.base.BaseViewModel
import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity<VB: ViewDataBinding, VM : BaseViewModel>(@LayoutRes val layoutId: Int): AppCompatActivity() {

    private var finishing: Boolean = false
    /**
     * Forwarded only while it holds an AdData. Other values and null are ignored.
     */
    var resultHolder: AtomicReference<Any?> = AtomicReference<Any?>()

    /**
     * Not built in onCreate. createViewModel runs the first time viewModel is read.
     */
    val viewModel by lazy { createViewModel() }

    abstract fun initView(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    abstract fun createViewModel(): VM

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle
        val window = window
        // Together with the layout flags below, this lets content draw under a transparent status
        // bar.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        // Cutout mode exists from API 28. Short-edges lets content extend into the notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<VB>(this, layoutId)
        // Runs after the layout is set, so subclasses can find the inflated views here.
        this.initView(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        val data = resultHolder.get()
        if (data is AdData){
            data.onPause(this)
        }
        if (isFinishing && !finishing){
            finishing = true
        }
    }

    override fun onResume() {
        super.onResume()
        val data = resultHolder.get()
        if (data is AdData){
            data.onResume(this)
        }
    }

    override fun getResources(): Resources {
        // A flag that is missing (null) or true keeps the system font scale. Only an explicit
        // false takes the else branch.
        return if ((ConfigRegistry.config[ConfigKeys.FOLLOW_SYSTEM_FONT_SCALE] as Boolean?) != false) {
            super.getResources()
        } else {
            // Builds a new configuration context on each call and forces fontScale to 1. So with
            // density 3.0, scaledDensity becomes 3.0 × 1 = 3.0, and sp matches dp.
            createConfigurationContext(super.getResources().configuration).resources.apply {
                configuration.fontScale = 1f
                displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
            }
        }
    }

}
