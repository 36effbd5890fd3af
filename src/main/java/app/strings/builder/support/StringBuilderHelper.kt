/*
 * Helpers that append a prefix to the passed builder: the UTF-8 text of the bytes, or "#"+key when
 * the array is empty, as in "#5" for key 5. Some then append one value.
 */
package app.strings.builder.support

object StringBuilderHelper {

    /**
     * Returns the finished text without a trailing value; appendAndFinish has the same body.
     */
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun appendAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    /**
     * appendDecoded, appendValue and appendWithValue share one body and return the same builder so
     * calls can chain. A null value is written as "null".
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)
}
