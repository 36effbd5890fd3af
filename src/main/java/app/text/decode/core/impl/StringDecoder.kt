/*
 * Both functions decode the bytes as UTF-8 and return "#" plus the key only when the array is
 * empty.
 */
package app.text.decode.core.impl

object StringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
