/*
 * Computes the window's visible frame shrunk by notch insets, choosing the source by API level:
 * the platform DisplayCutout on API 29 and up, a CutoutStrategy chosen by brand on API 26 to 28,
 * and nothing below that. hasNotch follows the same split. The cutout path reads the decor view's
 * root window insets, so the window must be attached first.
 */
package app.display.safearea

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.DisplayCutout
import androidx.annotation.RequiresApi
import app.security.strings.crypt.decoder.StringDecryptor
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.Locale

object SafeAreaInsets {

    @JvmStatic
    fun hasNotch(activity: Activity): Boolean {
        return when {
            // API 28 also has DisplayCutout, but it takes the strategy branch here because this
            // check is strictly greater than 28.
            Build.VERSION.SDK_INT > 28 -> getDisplayCutout(activity) != null
            Build.VERSION.SDK_INT >= 26 -> createStrategy().hasNotch(activity)
            else -> false
        }
    }

    @JvmStatic
    fun getSafeInsets(activity: Activity): Rect {
        val frame = getVisibleFrame(activity)

        val inset = when {
            Build.VERSION.SDK_INT > 28 ->
                getCutoutInsets(activity)

            Build.VERSION.SDK_INT >= 26 ->
                getStrategyInsets(activity)

            else -> Rect()
        }

        // Example: a frame (0,0,1080,2280) with a top inset of 80 becomes (0,80,1080,2280); right
        // and bottom are subtracted so they move inward.
        frame.left += inset.left
        frame.top += inset.top
        frame.right -= inset.right
        frame.bottom -= inset.bottom

        return frame
    }

    private fun getVisibleFrame(activity: Activity): Rect {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect
    }

    @RequiresApi(28)
    private fun getCutoutInsets(activity: Activity): Rect {
        val cutout = getDisplayCutout(activity) ?: return Rect()

        return Rect(
            cutout.safeInsetLeft,
            cutout.safeInsetTop,
            cutout.safeInsetRight,
            cutout.safeInsetBottom
        )
    }

    @RequiresApi(28)
    private fun getDisplayCutout(activity: Activity): DisplayCutout? {
        // rootWindowInsets is null until the decor view is attached, and in that case this throws
        // instead of reporting no notch.
        val rootWindowInsets = activity.window.decorView.rootWindowInsets
            ?: throw NullPointerException(
                StringDecryptor.decrypt(byteArrayOf(), 33)
            )
        return rootWindowInsets.displayCutout
    }

    @RequiresApi(26)
    private fun getStrategyInsets(activity: Activity): Rect {
        val strategy = createStrategy()

        // A new strategy is built on each call, and insets are taken only when it reports a notch;
        // the base strategy never does, so unmatched brands get an empty Rect.
        return if (strategy.hasNotch(activity)) {
            strategy.getStatusBarInsets(activity)
        } else Rect()
    }

    // Picks a device-specific strategy by the upper-cased brand name.
    @RequiresApi(26)
    private fun createStrategy(): CutoutStrategy {
        return when (getBrand().uppercase(Locale.ROOT)) {
            NativeStringDecoder.decodeString(byteArrayOf(), 225) -> CutoutInfoProvider()

            StringDecryptor.decrypt(byteArrayOf(), 29) -> PropertyNotchChecker()

            StringDecryptor.decrypt(byteArrayOf(), 136) -> FeatureFlagNotchChecker()

            StringDecryptor.decrypt(byteArrayOf(), 161) -> ReflectiveNotchChecker()

            else -> CutoutStrategy()
        }
    }

    private fun getBrand(): String {
        return Build.BRAND
    }

    private fun logValue(value: Any) {
        Log.d(
            StringDecryptor.decrypt(byteArrayOf(), 54),
            value.toString()
        )
    }
}
