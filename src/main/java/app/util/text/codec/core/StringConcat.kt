/*
 * Appends decoded text and then a value to the caller's builder, which keeps every addition.
 * Decoded text is the bytes read as UTF-8, or "#" and the key for an empty array, so key 4 and
 * value 10 append "#410". appendDecodedLong returns the builder for more chaining. The build
 * functions return its whole text, including anything it already held.
 */
package app.util.text.codec.core

object StringConcat {

    @JvmStatic
    fun appendDecodedLong(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun buildWithDecodedLong(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun buildWithDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    /**
     * Appends the two values in order with no decoding; a null value appends "null".
     */
    @JvmStatic
    fun buildWithLongAndChar(builder: StringBuilder, value1: Any?, value2: Any?): String = builder.append(value1).append(value2).toString()
}
