/*
 * Appends a label to the builder and returns its full contents; empty bytes give "#" plus key.
 */
package app.util.builder.codec

object BuilderDecoder {

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()
}
