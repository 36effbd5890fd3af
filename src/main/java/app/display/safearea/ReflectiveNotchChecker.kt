/*
 * Strategy that asks a static int-to-boolean method, found by reflection, about two flag values
 * and reports a notch if either answer is true; it keeps the base insets lookup.
 */
package app.display.safearea

import android.annotation.SuppressLint
import android.content.Context
import app.security.strings.crypt.decoder.StringDecryptor
import com.Oo.oo.OOoO.NativeStringDecoder

class ReflectiveNotchChecker : CutoutStrategy() {

    // Calls a static (int) -> boolean method looked up by reflection.
    @SuppressLint("PrivateApi")
    private fun checkFeatureFlag(flag: Int): Boolean {
        try {
            val targetClass =
                Class.forName(NativeStringDecoder.decodeString(byteArrayOf(), 26))

            val method = targetClass.getMethod(
                NativeStringDecoder.decodeString(byteArrayOf(), 33),
                Int::class.javaPrimitiveType
            )

            // Only a missing class or method is caught and turned into false; other reflection
            // failures, including a null result, propagate to the caller.
            return (method.invoke(targetClass, flag)
                ?: throw NullPointerException(
                    StringDecryptor.decrypt(byteArrayOf(), 37)
                )) as Boolean

        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

        return false
    }

    override fun hasNotch(context: Context): Boolean {
        // The non-short-circuit or runs both checks on every call.
        return checkFeatureFlag(32) or checkFeatureFlag(8)
    }
}
