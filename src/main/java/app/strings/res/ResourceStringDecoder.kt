/*
 * Returns a prefix, which is the UTF-8 bytes or "#"+key if the array is empty, followed by the
 * resource string looked up by resId.
 */
package app.strings.res

import android.content.res.Resources

object ResourceStringDecoder {

    @JvmStatic
    fun getString(bytes: ByteArray, key: Int, resources: Resources, resId: Int): String =
        (if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)) + resources.getString(resId)
}
