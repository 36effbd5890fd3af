/*
 * Pairs an index with a TypedName entry and carries mutable flag and count state beside it.
 */
package app.download.request

import app.core.data.state.ValueProvider
import app.crypt.strings.codec.impl.StringDecoder
import app.crypt.text.util.BuilderStrings

data class Slot(val index: Int, val entry: TypedName) {
    /**
     * These body properties stay out of the generated equals, hashCode and copy, so slots compare
     * by index and entry only.
     */
    var flag: ValueProvider<Boolean>? = null
    var count: Int = 0
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 178)).append(index)
            .append(StringDecoder.decode(byteArrayOf(), 245)).append(entry)
        // 由辅助类收尾并生成字符串
        return BuilderStrings.finishWith(byteArrayOf(-87), 132, builder)
    }
}
