/*
 * Both functions append the bytes decoded as UTF-8, or "#" plus key when the array is empty, then
 * append value and return the same builder.
 */
package app

object StringBuilderHelper {

    @JvmStatic
    fun appendElapsed(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendElapsedTime(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)
}
