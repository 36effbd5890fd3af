/*
 * getString gives the UTF-8 text of the bytes, or "#" and the key when the array is empty.
 */
package app.util.text.crypt.strings

object StringCrypt {

    @JvmStatic
    fun getString(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
