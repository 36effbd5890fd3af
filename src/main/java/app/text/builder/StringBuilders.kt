/*
 * Kotlin object whose @JvmStatic functions let Java code call them as plain static methods. Seven
 * functions put a prefix onto the given builder, the UTF-8 text of the bytes or "#key" for an
 * empty array, and five of them follow it with one value. Two functions append two values with no
 * prefix, and two start a fresh builder from one value. Functions returning StringBuilder give
 * back the same instance for chaining, while String-returning ones return its full contents, so
 * the caller's builder is changed either way.
 */
package app.text.builder

object StringBuilders {

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun appendDecodedAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    /**
     * StringBuilder.append writes a null value1 or value2 as the text "null".
     */
    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value1: Any?, value2: Any?): String = builder.append(value1).append(value2).toString()

    @JvmStatic
    fun appendValueAndChar(builder: StringBuilder, value1: Any?, value2: Any?): String = builder.append(value1).append(value2).toString()

    @JvmStatic
    fun buildWithDecodedCount(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun builderOfChar(value: Any?): StringBuilder = StringBuilder().append(value)

    @JvmStatic
    fun builderOfString(value: Any?): StringBuilder = StringBuilder().append(value)

    @JvmStatic
    fun closeWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun finishWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8))
}
