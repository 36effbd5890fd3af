/*
 * Holds a name, type and value as an immutable record whose generated equality covers all three
 * fields.
 */
package app.download.request

import app.crypt.strings.codec.impl.StringDecoder
import app.crypt.text.util.BuilderStrings
import com.Oo.oo.OOoO.NativeStringDecoder

data class TypedName(val name: String,val type: String,val value:String)
{
    override fun toString(): String {
        // The text form lists name, type and value in that order, each after its own prefix.
        val builder = StringBuilder()
            .append(NativeStringDecoder.decodeString(byteArrayOf(), 27))
            .append(name).append(NativeStringDecoder.decodeString(byteArrayOf(), 28)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 210)).append(value)
        // 由辅助类收尾并生成字符串
        return BuilderStrings.finishWith(byteArrayOf(-37), 105, builder)
    }
}
