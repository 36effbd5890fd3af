/*
 * Styles a window's system bars: bar colours, visibility flags for immersive, translucent or
 * transparent layouts, display-cutout mode, and top padding that makes room for the status bar.
 * Most public methods return the object itself so calls can be chained. The three layout-flag
 * methods also switch the window to short-edge cutout mode on Android P and later.
 * getStatusBarHeight supplies the pixel height that applyStatusBarPadding adds.
 */
package app.device.system

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.math.roundToInt
import app.security.strings.text.decode.StringDecoder

object WindowStyler {

    /**
     * Does nothing below Android P; the attributes are reassigned because the window applies
     * changes only on assignment.
     */
    private fun setCutoutShortEdges(window: android.view.Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    fun applyStatusBarPadding(context: Context, view: View): WindowStyler {
        val statusBarHeight = getStatusBarHeight(context)
        val params = view.layoutParams

        // Views with a relative height are measured first, then padded.
        if (params.height == ViewGroup.LayoutParams.MATCH_PARENT ||
            params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            view.post { applyTopPadding(params, view, statusBarHeight) }
        } else {
            applyTopPadding(
                params,
                view,
                statusBarHeight,
            )
        }

        return this
    }

    /**
     * Height and top padding grow by the same amount so content keeps its size below the bar: a
     * 100 px view with a 24 px bar becomes 124 px with 24 px more top padding. Each call adds the
     * amount again.
     */
    private fun applyTopPadding(params: ViewGroup.LayoutParams, view: View, statusBarHeight: Int) {
        params.height = view.height + statusBarHeight
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + statusBarHeight,
            view.paddingRight,
            view.paddingBottom,
        )
        view.layoutParams = params
    }

    fun setNavigationBarColor(window: android.view.Window, color: Int): WindowStyler {
        window.navigationBarColor = color
        return this
    }

    fun setStatusBarColor(window: android.view.Window, color: Int): WindowStyler {
        window.statusBarColor = color
        return this
    }

    fun setImmersiveStatusBar(window: android.view.Window): WindowStyler {
        val decorView: View = window.decorView
        val flags =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN)
        // Assignment replaces any earlier flags instead of adding to them; with IMMERSIVE_STICKY,
        // hidden bars reappear only briefly after a swipe.
        decorView.systemUiVisibility = flags
        setCutoutShortEdges(window)
        return this
    }

    fun setTranslucentStatusBar(window: android.view.Window): WindowStyler {
        val decorView: View = window.decorView
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.systemUiVisibility = flags
        setCutoutShortEdges(window)
        return this
    }

    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        try {
            val systemResources = Resources.getSystem()
            val resourceId =
                systemResources.getIdentifier(
                    NativeStringDecoder.decodeString(byteArrayOf(), 95),
                    NativeStringDecoder.decodeString(byteArrayOf(), 102),
                    NativeStringDecoder.decodeString(byteArrayOf(), 228))
            // An id of 0 means the lookup found nothing, leaving the result at 0.
            if (resourceId > 0) {
                val appHeight = context.resources.getDimensionPixelSize(resourceId)
                result = systemResources.getDimensionPixelSize(resourceId)
                // Rescale the app's value when the app density differs from the system's.
                if (result < appHeight) {
                    val density = context.resources.displayMetrics.density
                    // For example, an app value of 72 px at density 3.0 with a system density of
                    // 2.0 becomes 72 × 2.0 / 3.0 = 48 px.
                    result =
                        (appHeight * systemResources.displayMetrics.density / density).roundToInt()
                }
            }
        } catch (e: Resources.NotFoundException) {
            // A missing resource also gives 0.
            result = 0
        }
        return result
    }

    fun setWindowBarColors(window: android.view.Window, color: Int): WindowStyler {
        setStatusBarColor(window, color)
        setNavigationBarColor(window, color)
        return this
    }

    private fun makeStatusBarTransparent(window: android.view.Window) {
        // Colour 0 is fully transparent ARGB; the flags let content draw behind the status bar
        // while the insets stay stable.
        window.statusBarColor = 0
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }

    fun setTransparentWindow(window: android.view.Window): WindowStyler {
        makeStatusBarTransparent(window)
        setCutoutShortEdges(window)
        return this
    }

    fun isKeyguardLocked(context: Context): Boolean {
        val km = context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 204))
        // A null service or one of another type makes the safe cast yield null, which is reported
        // as not locked.
        val kgm = km as? KeyguardManager
        return kgm?.isKeyguardLocked ?: false
    }
}
