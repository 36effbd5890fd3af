/*
 * Both functions decode bytes as UTF-8 and return "#" plus the key when the array is empty, for
 * example "#1".
 */
package app.strings.crypt.decoder.core

object StringDecoder {

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)

    /**
     * Shares decodeString's body exactly.
     */
    @JvmStatic
    fun getSpelledWord(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
