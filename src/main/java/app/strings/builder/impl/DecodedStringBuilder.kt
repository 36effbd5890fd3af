package app.strings.builder.impl

object DecodedStringBuilder {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}
