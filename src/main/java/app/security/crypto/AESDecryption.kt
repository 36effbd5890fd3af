/*
 * Interprets bytes directly as UTF-8 text; an empty array gives "#" followed by key.
 */
package app.security.crypto

object AESDecryption {

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
