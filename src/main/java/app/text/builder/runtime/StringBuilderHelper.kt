/*
 * Both functions append the UTF-8 text of the bytes, or "#key" when the array is empty, then one
 * value to the given builder. They return that same builder for further appends.
 */
package app.text.builder.runtime

object StringBuilderHelper {

    @JvmStatic
    fun appendLong(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)
}
