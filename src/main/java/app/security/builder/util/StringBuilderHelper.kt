/*
 * Appends the label (bytes as UTF-8, or "#" plus key) and then value to the caller's builder, and
 * returns that builder.
 */
package app.security.builder.util

object StringBuilderHelper {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)
}
