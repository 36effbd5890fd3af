package app.strings.builder.core

object StringBuilderHelper {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}
