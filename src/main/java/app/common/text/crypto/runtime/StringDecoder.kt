package app.common.text.crypto.runtime

object StringDecoder {

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
