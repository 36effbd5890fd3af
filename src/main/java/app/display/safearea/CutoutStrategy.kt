/*
 * Base notch strategy used before the platform cutout API: by default it reports no notch and
 * builds insets from a dimension resource looked up by name. Subclasses override hasNotch and
 * sometimes getStatusBarInsets, and all of them use getRotationInsets to turn one height into a
 * Rect on the edge matching the rotation.
 */
package app.display.safearea

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Surface
import android.view.WindowManager
import app.security.strings.crypt.decoder.StringDecryptor
import com.Oo.oo.OOoO.NativeStringDecoder

open class CutoutStrategy {

    /**
     * Devices with no specific check keep this default, so SafeAreaInsets gives them empty insets.
     */
    open fun hasNotch(context: Context): Boolean {
        return false
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    open fun getStatusBarInsets(context: Context): Rect {
        val resId = context.resources.getIdentifier(
            NativeStringDecoder.decodeString(byteArrayOf(), 200),
            NativeStringDecoder.decodeString(byteArrayOf(), 112),
            NativeStringDecoder.decodeString(byteArrayOf(), 138)
        )

        // getIdentifier returns 0 when no such resource exists, so height falls back to 0.
        val height = if (resId > 0) {
            context.resources.getDimensionPixelOffset(resId)
        } else 0

        return getRotationInsets(context, height)
    }

    // Places the given inset on the screen edge that the top of the device faces in the current rotation.
    fun getRotationInsets(context: Context, value: Int): Rect {
        val windowManager =
            context.getSystemService(NativeStringDecoder.decodeString(byteArrayOf(), 95)) as WindowManager?
                ?: throw NullPointerException(
                    StringDecryptor.decrypt(byteArrayOf(), 254)
                )

        val rotation = windowManager.defaultDisplay.rotation

        // Example: value 80 at ROTATION_90 gives Rect(80,0,0,0), while ROTATION_180 gives an empty
        // Rect.
        return when (rotation) {
            Surface.ROTATION_90 -> Rect(value, 0, 0, 0)

            Surface.ROTATION_270 -> Rect(0, 0, value, 0)

            Surface.ROTATION_0 -> Rect(0, value, 0, 0)

            else -> Rect(0, 0, 0, 0)
        }
    }
}
