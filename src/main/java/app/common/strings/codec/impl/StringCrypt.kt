package app.common.strings.codec.impl

object StringCrypt {

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
