package app.core.text.crypt.strings

object StringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
