/*
 * readText takes no input and returns the same fixed string constant on every call.
 */
package app.core.data.text.codec.impl

object ByteStringDecoder {

    @JvmStatic
    fun readText(): String = ""
}
