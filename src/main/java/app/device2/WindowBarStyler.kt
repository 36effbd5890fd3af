/*
 * Controls how a Window draws its system bars: colours, layout-behind-bar flags, immersive hiding
 * and cutout use. It also reads the status bar height in pixels. The three mode setters assign
 * systemUiVisibility outright rather than adding to it, so the last one called decides the flags.
 * Each mode lets content extend into a display cutout on API 28 and later.
 */
package app.device2

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding4.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.math.roundToInt

object WindowBarStyler {

    private fun setTransparentStatusBar(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        // This replaces any flags set before rather than combining with them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun allowCutoutInDisplay(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The edited params are assigned back so the window applies the new cutout mode.
            window.attributes = params
        }
    }

    fun applyTransparentStatusBar(window: Window) {
        setTransparentStatusBar(window)
        allowCutoutInDisplay(window)
    }

    fun setLayoutFullscreen(window: Window) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        allowCutoutInDisplay(window)
    }

    /**
     * Hides both bars; IMMERSIVE_STICKY lets a swipe reveal them briefly before they hide again.
     */
    fun setImmersiveMode(window: Window) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        allowCutoutInDisplay(window)
    }

    /**
     * Looks up the status bar dimension id in system resources by decoded name, type and package.
     * The system value is used when it is at least the app's value; otherwise the app's value is
     * rescaled by the density ratio. For example, an app value of 72 px at density 3.0 and a
     * system density of 2.75 give 72 × 2.75 / 3.0 = 66. An id of 0 or a missing resource gives 0.
     */
    fun getStatusBarHeight(context: Context): Int {
        try {
            val id = Resources.getSystem()
                .getIdentifier(
                    StringDecoder.decode(byteArrayOf(), 47),
                    NativeStringDecoder.decode(byteArrayOf(), 135),
                    StringDecoder.decode(byteArrayOf(), 74)
                )
            if (id > 0) {
                var sbh = context.resources.getDimensionPixelSize(id)
                val sysSbh = Resources.getSystem().getDimensionPixelSize(id)
                if (sysSbh >= sbh) {
                    sbh = sysSbh
                } else {
                    // Rescale the app's value to the system density
                    val appDensity = context.resources.displayMetrics.density
                    val sysDensity = Resources.getSystem().displayMetrics.density
                    sbh = (sbh * sysDensity / appDensity).roundToInt()
                }
                return sbh
            }
        } catch (e: Resources.NotFoundException) {
        }
        return 0
    }

    fun setStatusBarColor(window: Window, color: Int) {
        window.statusBarColor = color
    }

    fun setNavigationBarColor(window: Window, color: Int) {
        window.navigationBarColor = color
    }

    /**
     * Gives both bars the same colour.
     */
    fun setBarColors(window: Window, color: Int) {
        setStatusBarColor(window, color)
        setNavigationBarColor(window, color)
    }
}
