/*
 * Builds text from a label followed by values. The label is the UTF-8 text of bytes, or "#" plus
 * key when bytes is empty.
 */
package app.protect.calls.bridge

object CallBridge {

    /**
     * Appends to the caller's builder and returns that same builder, so calls can chain.
     */
    @JvmStatic
    fun callWithBuilder(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun callWithStrings(bytes: ByteArray, key: Int, value1: Any?, value2: Any?): String = StringBuilder().append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value1).append(value2).toString()
}
