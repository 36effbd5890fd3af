package app.strings.crypto.codec.text

object StringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
