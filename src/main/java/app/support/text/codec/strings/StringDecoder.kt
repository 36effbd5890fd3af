/*
 * Decodes the array as UTF-8; an empty one yields "#" plus the key.
 */
package app.support.text.codec.strings

object StringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
