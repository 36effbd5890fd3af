package app.security.crypto

object AESDecryption {

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
