package app.text.strings.crypt.decoder

object StringDecoder {

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
