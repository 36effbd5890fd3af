/*
 * Two identical @JvmStatic functions append a UTF-8 prefix, or "#key" for empty bytes, plus one
 * value to the given builder and return its whole text.
 */
package app.text.builder.helpers

object StringBuilderHelper {

    @JvmStatic
    fun formatQueryMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun formatUpdateMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()
}
