/*
 * Builder helpers that append bytes as UTF-8 text to the caller's builder, or "#" plus the key
 * when the array is empty. The label and prefix variants then append the value and return the same
 * builder for chaining. The build variants return the builder's full content as a string.
 */
package core.text.build

object StringAppender {

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun appendLabelAndValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    /**
     * Behaves the same as appendLabelAndValue.
     */
    @JvmStatic
    fun appendPrefixAndValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendValueAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()
}
