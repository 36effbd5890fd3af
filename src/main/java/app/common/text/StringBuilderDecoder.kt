/*
 * Its two methods are identical. Each appends decoded UTF-8 text, or "#" and the key for empty
 * bytes, to a builder and returns the builder's whole contents.
 */
package app.common.text

object StringBuilderDecoder {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()
}
