package com.StringDecoder.StringDecryptor.StringCrypt.StringDecoder

object StringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
