/*
 * Appends the bytes as UTF-8, or "#"+key when empty, then returns the builder's whole text.
 */
package app.support.lang.builders

object StringBuilders {

    @JvmStatic
    fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()
}
