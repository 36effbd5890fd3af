/*
 * Holds four mutable text fields, each starting empty, and joins them into one string in toString
 * using the decoder helpers.
 */
package app.ui.card.model

import app.util.builder.codec.BuilderDecoder
import app.util.text.codec.impl.StringDecoder
import com.strings.cipher.runtime.TextCipher

class MetaData {

    var title: String = ""
    var author: String = ""
    var label: String = ""
    var path:String = ""
    /**
     * Appends title, author, path, then label, each after a decoded separator, and returns what
     * BuilderDecoder.finish makes of the filled builder.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(TextCipher.decode(byteArrayOf(), 213))
        stringBuilder.append(title)
        stringBuilder.append(StringDecoder.decode(byteArrayOf(), 237))
        stringBuilder.append(author)
        stringBuilder.append(StringDecoder.decode(byteArrayOf(), 35))
        stringBuilder.append(path)
        stringBuilder.append(StringDecoder.decode(byteArrayOf(), 117))
        stringBuilder.append(label)
        return BuilderDecoder.finish(byteArrayOf(-43, -4), 233, stringBuilder)
    }

}
