/*
 * Decodes the bytes as UTF-8, or returns "#" followed by the key when there are none, such as
 * "#8".
 */
package app.common.strings.codec.impl

object StringCrypt {

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
