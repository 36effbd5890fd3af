/*
 * Kotlin helpers that append to a caller's builder and return its full contents.
 */
package app.util.text.builder

object StringBuilders {

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value1: Any?, value2: Any?): String = builder.append(value1).append(value2).toString()

    /**
     * Appends only the label, with empty bytes giving "#" plus key.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()
}
