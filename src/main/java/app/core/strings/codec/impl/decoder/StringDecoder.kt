/*
 * Returns the bytes as UTF-8 text, or "#" plus the key when the array is empty.
 */
package app.core.strings.codec.impl.decoder

object StringDecoder {

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
