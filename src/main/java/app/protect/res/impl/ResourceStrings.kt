/*
 * Returns the label (bytes as UTF-8, or "#" plus key when bytes is empty) followed by the resource
 * string for resId.
 */
package app.protect.res.impl

import android.content.res.Resources

object ResourceStrings {

    @JvmStatic
    fun getString(bytes: ByteArray, key: Int, resources: Resources, resId: Int): String =
        (if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)) + resources.getString(resId)
}
