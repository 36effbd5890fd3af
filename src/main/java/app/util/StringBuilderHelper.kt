/*
 * Appends a label and then a value to the caller's builder and returns the builder's whole
 * contents as a String. The label is the UTF-8 text of bytes, or "#" plus key when bytes is empty.
 */
package app.util

object StringBuilderHelper {

    @JvmStatic
    fun buildErrorMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    /**
     * Same steps as buildErrorMessage. For example, with empty bytes, key 5 and value 3 on an
     * empty builder, the result is "#53".
     */
    @JvmStatic
    fun buildErrorMessageAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()
}
