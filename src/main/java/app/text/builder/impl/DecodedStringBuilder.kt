/*
 * Builds text on a caller's StringBuilder. Five functions append a prefix, the UTF-8 text of the
 * bytes or "#key" for an empty array, followed by one value. Two of these return the text and
 * three return the same builder for chaining. startWith instead creates a new builder that holds
 * only the value, and that builder can then be passed to the others.
 */
package app.text.builder.impl

object DecodedStringBuilder {

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun appendAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun appendSegment(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendWithText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun startWith(value: Any?): StringBuilder = StringBuilder().append(value)
}
