/*
 * Prefixes the resource string for resId with the UTF-8 bytes, or with "#key" when the array is
 * empty.
 */
package app.text.res.strings

import android.content.res.Resources

object ResStringDecoder {

    @JvmStatic
    fun getString(bytes: ByteArray, key: Int, resources: Resources, resId: Int): String =
        (if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)) + resources.getString(resId)
}
