package app.security.strings.crypt.core

object StringCrypt {

    @JvmStatic
    fun XOR_Decrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
