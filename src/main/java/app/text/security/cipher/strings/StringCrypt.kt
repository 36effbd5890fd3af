package app.text.security.cipher.strings

object StringCrypt {

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
