package app.crypto.text.builder

object StringBuilderHelper {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)

    @JvmStatic
    fun resolveString(bytes: ByteArray, key: Int, value1: Any?, value2: Any?): String = StringBuilder().append(String(bytes, Charsets.UTF_8)).append(value1).append(value2).toString()
}
