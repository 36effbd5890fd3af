/*
 * Each function appends a prefix to the caller's builder and then one value. The prefix is the
 * UTF-8 text of the bytes, or "#" followed by the key if the array is empty.
 */
package app.support.format.builder

object StringBuilderHelper {

    /**
     * Unlike the other three, this returns the builder's full text rather than the builder.
     */
    @JvmStatic
    fun appendIndexed(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    /**
     * appendLong, appendNumber and appendString all take Any? and share one body, so the value is
     * written through its string form whatever its type.
     */
    @JvmStatic
    fun appendLong(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)
}
