package app.lib.format.text

object StringBuilderHelper {

    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}
