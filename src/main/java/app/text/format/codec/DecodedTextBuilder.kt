/*
 * Each function appends the UTF-8 text of the bytes, or "#key" for an empty array, and one value
 * to the given builder. appendWithString returns the builder itself for chaining, while the two
 * build functions return its text.
 */
package app.text.format.codec

object DecodedTextBuilder {

    @JvmStatic
    fun appendWithString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun buildWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun buildWithString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()
}
