/*
 * Records a status-bar font choice and soft-input settings for one activity window. Nothing
 * reaches the window until init or applyChanges runs, so setters must be called first. Calling
 * init again reapplies the current values.
 */
package app.systembar.core

import android.app.Activity
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

class SystemBarStyle private constructor(private val window: Window) {

    class Params {
        var featureEnabled: Boolean = false
        /**
         * The default combines resizing for the keyboard with a hidden keyboard at start. It is
         * applied only when featureEnabled is true.
         */
        var featureMode: Int =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    }

    val params = Params()

    var featureRequested: Boolean = false

    private var darkFont = false

    /**
     * Stores the font choice and returns this, so calls can chain before init.
     */
    fun statusBarDarkFont(darkFont: Boolean, alpha: Float): SystemBarStyle {
        this.darkFont = darkFont
        return this
    }

    fun applyDarkStyle(darkFont: Boolean, alpha: Float): SystemBarStyle = statusBarDarkFont(darkFont, alpha)

    fun init() {
        // Setting this to true makes status-bar icons dark, for light backgrounds.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = darkFont
        if (params.featureEnabled) {
            window.setSoftInputMode(params.featureMode)
        }
    }

    fun applyChanges() = init()

    companion object {
        @JvmStatic
        fun of(activity: Activity): SystemBarStyle = SystemBarStyle(activity.window)
    }
}
