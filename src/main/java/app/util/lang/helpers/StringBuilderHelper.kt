/*
 * Appends a label to the builder and returns its full contents; empty bytes give "#" plus key.
 */
package app.util.lang.helpers

object StringBuilderHelper {

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()
}
