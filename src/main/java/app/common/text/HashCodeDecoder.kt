/*
 * Decodes an empty byte array as UTF-8, so every call returns text of length zero.
 */
package app.common.text

object HashCodeDecoder {

    @JvmStatic
    fun calculateStringHash(): String = String(byteArrayOf(), Charsets.UTF_8)
}
