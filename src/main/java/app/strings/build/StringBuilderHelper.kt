/*
 * Appends decoded text, or "#" and the key for empty bytes, followed by a value to the caller's
 * builder, and returns the builder or its text. log builds the same text on a fresh builder and
 * writes it to the debug log under a tag.
 */
package app.strings.build

object StringBuilderHelper {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun log(bytes: ByteArray, key: Int, value1: Any?, value2: Any?): String {
        val text = StringBuilder().append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value1)
        // A null value2 makes the tag the text "null", because Kotlin's toString on a nullable
        // gives that text.
        android.util.Log.d(value2.toString(), text.toString())
        return text.toString()
    }
}
