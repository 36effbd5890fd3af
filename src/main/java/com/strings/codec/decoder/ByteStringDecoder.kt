/*
 * Returns UTF-8 text from the bytes, or "#" with the key when the array is empty.
 */
package com.strings.codec.decoder

object ByteStringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
