/*
 * Each function appends a prefix to the given builder: the bytes as UTF-8, or "#" plus the key
 * when the array is empty. appendDecoded returns the builder for further appends; the other
 * functions return the builder's full text.
 */
package app.strings.concat.support

object StringAppender {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    /**
     * Appends only the prefix, with no trailing value, before building the text.
     */
    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()
}
