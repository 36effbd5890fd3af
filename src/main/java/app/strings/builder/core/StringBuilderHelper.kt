/*
 * Appends decoded text, or "#" and the key for empty bytes, then a value, and returns the
 * builder's whole text.
 */
package app.strings.builder.core

object StringBuilderHelper {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()
}
