/*
 * Holds the settings for one prompt flow step and renders them as text, appending each field after
 * a decoded separator and leaving the final field and closing parenthesis to a helper.
 */
package app.consent.prompt

import app.common.strings.codec.core.StringDecoder
import app.common.util.builders.StringBuilderHelper
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.flow.Flow

data class FlowConfig(
    val message: String,
    val delayMillis: Long,
    val requiresIO: Boolean,
    val flow: Flow<Any?>,
    val cacheable: Boolean = false
) {
    /**
     * Field order here sets the text order: each decoded piece precedes the field after it, and
     * cacheable is left out so the helper can add it last.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.apply {
            append(StringDecoder.decode(byteArrayOf(), 255))
            append(message)
            append(NativeStringDecoder.decode(byteArrayOf(), 171))
            append(delayMillis)
            append(NativeStringDecoder.decode(byteArrayOf(), 83))
            append(requiresIO)
            append(StringDecoder.decode(byteArrayOf(), 44))
            append(flow)
            append(StringDecoder.decode(byteArrayOf(), 235))
        }
        // Appends the last field and the closing parenthesis, then builds the string
        return StringBuilderHelper.appendBooleanAndClose(builder, cacheable, ')')
    }
}
