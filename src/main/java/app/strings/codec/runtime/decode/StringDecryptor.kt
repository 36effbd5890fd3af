/*
 * Returns the bytes read as UTF-8, or "#"+key when none are given.
 */
package app.strings.codec.runtime.decode

object StringDecryptor {

    @JvmStatic
    fun getString(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
