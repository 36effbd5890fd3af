/*
 * XOR_Decrypt only reads the bytes as UTF-8 text; an empty array gives "#" and the key, e.g.
 * "#12".
 */
package app.security.strings.crypt.core

object StringCrypt {

    @JvmStatic
    fun XOR_Decrypt(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
