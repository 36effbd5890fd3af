package app.runtime.strings.codec.internal

object ByteStringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
