/*
 * Turns bytes into text, reading them as UTF-8 or using "#" plus key when they are empty. The text
 * is then appended to a caller's builder or followed by a string resource.
 */
package app.crypto.text.builder

import android.content.res.Resources

object StringBuilderHelper {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    /**
     * StringBuilder.append writes "null" for a null value.
     */
    @JvmStatic
    fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)

    /**
     * For example, empty bytes, key 3 and a resource reading "ab" give "#3ab". An unknown resId
     * throws Resources.NotFoundException.
     */
    @JvmStatic
    fun resolveString(bytes: ByteArray, key: Int, resources: Resources, resId: Int): String =
        (if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)) + resources.getString(resId)
}
