package app.crypto.string.core.decoder

object StringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
