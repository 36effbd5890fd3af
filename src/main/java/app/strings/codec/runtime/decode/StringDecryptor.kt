package app.strings.codec.runtime.decode

object StringDecryptor {

    @JvmStatic
    fun getString(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
