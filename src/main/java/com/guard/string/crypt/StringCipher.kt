package com.guard.string.crypt

object StringCipher {

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
