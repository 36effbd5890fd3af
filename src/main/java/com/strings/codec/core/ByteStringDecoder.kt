package com.strings.codec.core

object ByteStringDecoder {

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
