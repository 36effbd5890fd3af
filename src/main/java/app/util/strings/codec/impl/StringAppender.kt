/*
 * Appends a label and then a value to a caller's builder. The label is the UTF-8 text of bytes, or
 * "#" plus key when bytes is empty.
 */
package app.util.strings.codec.impl

object StringAppender {

    /**
     * Returns the builder itself so more text can follow.
     */
    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    /**
     * Appends the value through append(Object), so a boxed Long appears as its decimal digits; the
     * full contents are returned.
     */
    @JvmStatic
    fun decodeAppendLongToString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun decodeAppendToString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()
}
