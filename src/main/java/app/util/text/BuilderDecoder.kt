/*
 * Appends a label to the builder and returns its full contents; empty bytes give "#" plus key.
 */
package app.util.text

object BuilderDecoder {

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()
}
