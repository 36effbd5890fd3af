/*
 * An immutable pair of strings with value equality over both parts, registered in ImageModule as
 * the model key for input-stream loading.
 */
package app.icon.loader

import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.jvm.JvmStatic

class StringPairModel private constructor(val first: String, val second: String){

    companion object {
        @JvmStatic
        fun of(first: String, second: String) = StringPairModel(first, second)
    }

    override fun equals(other: Any?): Boolean {
        // A safe cast returns false for null or any other type instead of throwing.
        val that = other as? StringPairModel ?: return false
        return first == that.first && second == that.second
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString() = buildString() {
        append(NativeStringDecoder.decodeString( byteArrayOf( -120, -8), 233))
        append(first)
        append(NativeStringDecoder.decodeString( byteArrayOf(), 144))
        append(second)
    }
}
