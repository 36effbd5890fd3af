/*
 * Reads the bytes as UTF-8 text and uses the key only when the array is empty, giving "#" and the
 * key.
 */
package app.security.strings.crypt.decoder

object StringDecryptor {

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
