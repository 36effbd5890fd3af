/*
 * Returns a new string: the label (bytes as UTF-8, or "#" plus key when empty) followed by both
 * values as text.
 */
package app.security.builder.factory

object StringBuilderHelper {

    @JvmStatic
    fun report(bytes: ByteArray, key: Int, value1: Any?, value2: Any?): String = StringBuilder().append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value1).append(value2).toString()
}
