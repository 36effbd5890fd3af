/*
 * Appends a label and then a value to the caller's builder and returns that same builder, so calls
 * can chain. The label is the UTF-8 text of bytes, or "#" plus key when bytes is empty.
 */
package app.util.builder.append

object StringAppender {

    @JvmStatic
    fun appendField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    /**
     * Same steps as appendField. A null value is appended as "null".
     */
    @JvmStatic
    fun appendLabeled(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)
}
