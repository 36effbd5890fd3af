/*
 * Supplies four message strings, each obtained from NativeStringDecoder.decode with an empty byte
 * array and its own integer argument.
 */
package app.base.core.message.text

import com.Oo.oo.OOoO.NativeStringDecoder

object Messages {

    fun errorMessage(): String = NativeStringDecoder.decode(byteArrayOf(), 115)

    fun getDetail(): String = NativeStringDecoder.decode(byteArrayOf(), 35)

    fun getSummary(): String = NativeStringDecoder.decode(byteArrayOf(), 106)

    fun getCode(): String = NativeStringDecoder.decode(byteArrayOf(), 193)
}
