/*
 * Appends a decoded label to a caller's builder. The label is the bytes read as UTF-8, or "#" and
 * the key when the array is empty.
 */
package text.builder

object StringBuilderHelper {

    /**
     * Also appends value, with null becoming "null", and returns the builder itself;
     * appendDecodedValue works the same way.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    /**
     * Returns the builder's whole text, including what it held before; decodeFromBuilder does the
     * same.
     */
    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun decodeFromBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()
}
