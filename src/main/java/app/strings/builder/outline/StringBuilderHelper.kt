/*
 * Each function writes a prefix into the caller's builder: the bytes decoded as UTF-8, or "#"
 * followed by the key when the array is empty, so key 7 with no bytes gives "#7". Most then append
 * one value.
 */
package app.strings.builder.outline

object StringBuilderHelper {

    @JvmStatic
    fun appendField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendFieldAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun appendLabeled(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    /**
     * This one appends no value after the prefix. It returns the builder's whole text, including
     * anything the builder held before.
     */
    @JvmStatic
    fun appendLabeledAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()
}
