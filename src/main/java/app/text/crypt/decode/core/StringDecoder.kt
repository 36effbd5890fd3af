/*
 * Decodes the bytes as UTF-8; empty input yields "#" plus the key.
 */
package app.text.crypt.decode.core

object StringDecoder {

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
