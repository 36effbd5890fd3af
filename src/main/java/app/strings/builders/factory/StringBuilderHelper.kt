/*
 * Appends the UTF-8 text of the bytes, or "#"+key when the array is empty, and returns everything
 * the builder holds.
 */
package app.strings.builders.factory

object StringBuilderHelper {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()
}
