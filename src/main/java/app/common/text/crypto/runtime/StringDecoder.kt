/*
 * Returns the UTF-8 text of the bytes, or "#" and the key when the array is empty, for example
 * "#11".
 */
package app.common.text.crypto.runtime

object StringDecoder {

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
