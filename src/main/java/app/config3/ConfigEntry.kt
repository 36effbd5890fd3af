/*
 * Holds three mutable strings and an untyped tag; toString prefixes each string with a decoded
 * label and ends with a parenthesis.
 */
package app.config3

import app.util.strings.crypto.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

data class ConfigEntry(
    var first: String = "",
    var second: String = "",
    var third: String = ""
) {
    /**
     * Declared outside the constructor, so the generated equals, hashCode and copy ignore it.
     */
    var tag: Any? = null

    override fun toString(): String {
        return buildString {
            append(NativeStringDecoder.decode(byteArrayOf(), 181)).append(first)
            append(NativeStringDecoder.decode(byteArrayOf(), 127)).append(second)
            append(StringDecoder.decode(byteArrayOf(), 219)).append(third).append(')')
        }
    }
}
