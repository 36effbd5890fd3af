package app.security.strings.crypt.decoder

object StringDecryptor {

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
