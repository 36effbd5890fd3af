/*
 * Turns a byte array into UTF-8 text, giving "#" plus the key for an empty array.
 */
package com.guard.strings.codec

object StringCipher {

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)
}
