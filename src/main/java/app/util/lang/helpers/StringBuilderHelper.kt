package app.util.lang.helpers

object StringBuilderHelper {

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()
}
