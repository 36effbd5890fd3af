/*
 * Its @JvmStatic functions can be called statically from Java; each appends decoded byte text, or
 * "#" plus key, to builder.
 */
package strings.build

object StringBuilderHelper {

    /**
     * Gives the same output as appendSuffixAndBuild and buildPath: key 4 with empty bytes appends
     * "#4".
     */
    @JvmStatic
    fun appendMaskedSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    /**
     * Value is nullable and goes after the decoded text; null appends "null".
     */
    @JvmStatic
    fun buildName(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun buildPath(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()
}
