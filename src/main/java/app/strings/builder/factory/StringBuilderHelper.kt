/*
 * Four builder helpers: one appends only the decoded text, or "#" and the key for empty bytes, and
 * three append that text plus a value. Each returns the builder's full content, not just the
 * appended part.
 */
package app.strings.builder.factory

object StringBuilderHelper {

    @JvmStatic
    fun buildDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun buildDecodedStringWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    /**
     * describeTag and formatTagMessage work the same as buildDecodedStringWith, so the bytes of
     * "tag:" with value 5 on an empty builder give "tag:5".
     */
    @JvmStatic
    fun describeTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun formatTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()
}
