/*
 * Appends a label and then a value and returns the same builder for chaining. The label is the
 * UTF-8 text of bytes, or "#" plus key when bytes is empty.
 */
package app.util.format.text

object StringAppendHelper {

    @JvmStatic
    fun appendLabeled(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    /**
     * Same steps as appendLabeled.
     */
    @JvmStatic
    fun appendPrefixed(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)
}
