/*
 * Strategy that reads a string value through a static lookup method found by reflection, and
 * reports a notch when the value equals one expected string. Its inset lookup tries its own
 * dimension resource first and hands off to the base class resource when that gives zero, so both
 * paths end in getRotationInsets.
 */
package app.display.safearea

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import app.security.strings.crypt.decoder.StringDecryptor
import com.Oo.oo.OOoO.NativeStringDecoder

class PropertyNotchChecker : CutoutStrategy() {

    /**
     * The class name is resolved once per instance and reused by every lookupValue call.
     */
    private val className = StringDecryptor.decrypt(
        byteArrayOf(),
        93
    )

    // Calls a static (String, String) -> String method by reflection, falling back to the default on any failure.
    @SuppressLint("PrivateApi")
    fun lookupValue(key: String, defaultValue: String): String {
        // The receiver clazz is ignored for a static method, and a null result is turned into an
        // exception that the first catch turns into the default.
        return try {
            val clazz = Class.forName(className)

            val method = clazz.getMethod(
                StringDecryptor.decrypt(
                    byteArrayOf(),
                    138
                ),
                String::class.java,
                String::class.java
            )

            (method.invoke(clazz, key, defaultValue)
                ?: throw NullPointerException(
                    NativeStringDecoder.decodeString(byteArrayOf(), 105)
                )) as String
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        } catch (e: Throwable) {
            defaultValue
        }
    }

    override fun hasNotch(context: Context): Boolean {
        val result = lookupValue(
            StringDecryptor.decrypt(
                byteArrayOf(),
                92
            ),
            NativeStringDecoder.decodeString(byteArrayOf(), 227)
        )

        return result == StringDecryptor.decrypt(
            byteArrayOf(),
            25
        )
    }

    override fun getStatusBarInsets(context: Context): Rect {
        val resId = context.resources.getIdentifier(
            StringDecryptor.decrypt(
                byteArrayOf(),
                208
            ),
            NativeStringDecoder.decodeString(byteArrayOf(), 116),
            NativeStringDecoder.decodeString(byteArrayOf(), 23)
        )

        val height =
            if (resId > 0) {
                context.resources.getDimensionPixelSize(resId)
            } else 0

        // Zero covers both a missing resource and a zero-sized one; for example, height 0 falls
        // back to the base lookup, while height 90 at ROTATION_0 gives Rect(0,90,0,0).
        return if (height == 0) {
            super.getStatusBarInsets(context)
        } else {
            getRotationInsets(context, height)
        }
    }
}
