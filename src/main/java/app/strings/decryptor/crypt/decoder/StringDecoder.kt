package app.strings.decryptor.crypt.decoder

object StringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
