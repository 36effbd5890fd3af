/*
 * Appends a prefix to the caller's builder, then one value. The prefix is the bytes read as UTF-8,
 * or "#" plus the key when the array is empty. One function returns the builder; the other returns
 * its full text.
 */
package app.strings.builder.impl

object DecodedStringBuilder {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()
}
