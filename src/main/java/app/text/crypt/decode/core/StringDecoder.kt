package app.text.crypt.decode.core

object StringDecoder {

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
