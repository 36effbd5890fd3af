/*
 * builderOf starts a new builder from one value's string form. The join functions append a prefix
 * (UTF-8 bytes, or "#" and the key if empty) plus one value; joinDecoded returns text, while
 * joinDecodedTo returns the builder.
 */
package app.strings.concat

object StringConcat {

    @JvmStatic
    fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)

    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun joinDecodedTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)
}
