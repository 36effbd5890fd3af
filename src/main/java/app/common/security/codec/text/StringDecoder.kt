package app.common.security.codec.text

object StringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
