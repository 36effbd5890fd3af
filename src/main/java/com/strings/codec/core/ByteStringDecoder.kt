/*
 * Decodes bytes as UTF-8 and falls back to "#" plus the key for an empty array.
 */
package com.strings.codec.core

object ByteStringDecoder {

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
