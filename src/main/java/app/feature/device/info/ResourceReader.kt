/*
 * Reads a string resource, looked up by name in the app's own package, and returns it as an int,
 * boolean or string. Any exception falls back to -1, false or an empty string.
 */
package app.feature.device.info

import android.content.Context
import com.Oo.oo.OOoO.NativeStringDecoder

object ResourceReader {

    fun getIntResource(context: Context, resName: String): Int {
        var result = -1
        try {
            val resId = context.resources.getIdentifier(resName, NativeStringDecoder.decode(byteArrayOf(), 247), context.packageName)
            val value = context.resources.getString(resId)
            // A value of 42 gives 42, while abc gives -1, which cannot be told apart from a
            // missing resource or a stored -1.
            result = value.toIntOrNull() ?: -1
        } catch (e: Exception) {
            result = -1
        }
        return result
    }

    fun getBooleanResource(context: Context, resName: String): Boolean {
        var result = false
        try {
            val resId = context.resources.getIdentifier(resName, NativeStringDecoder.decode(byteArrayOf(), 147), context.packageName)
            val value = context.resources.getString(resId)
            // Only true, in any letter case, gives true; yes or 1 give false.
            result = value.toBoolean()
        } catch (e: Exception) {
            result = false
        }
        return result
    }

    fun getStringResource(context: Context, resName: String): String {
        var result = ""
        try {
            val resId = context.resources.getIdentifier(resName, NativeStringDecoder.decode(byteArrayOf(), 151), context.packageName)
            result = context.resources.getString(resId)
        } catch (e: Exception) {
            result = ""
        }
        return result
    }
}
