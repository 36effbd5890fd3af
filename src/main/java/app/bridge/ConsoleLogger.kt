/*
 * Implements BridgeCallback by turning each callback into one info line through TaggedLogger and
 * keeps no state between calls. The tag and message prefix of each line are decoded from byte
 * arrays, and each call uses its own numeric key. The call's argument is then added to the
 * message: text for send and dispatchEvent, an Int for the code and status callbacks.
 */
package app.bridge

import app.logging.TaggedLogger
import app.core.sdk.report.logging.info
import app.text.cipher.codec.impl.StringDecoder
import app.text.format.codec.DecodedTextBuilder
import com.cipher.text.decode.ByteStringDecoder

class ConsoleLogger : BridgeCallback {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 122)
    }

    override fun send(message: String) {
        TaggedLogger.info(
            ByteStringDecoder.decode(byteArrayOf(), 245),
            DecodedTextBuilder.buildWithString(byteArrayOf(), 73, StringBuilder(), message)
        )
    }

    override fun dispatchEvent(event: String, data: Map<String, String>) {
        val tag = StringDecoder.decode(byteArrayOf(), 184)
        val builder = StringBuilder()
        // appendWithString writes the decoded prefix and the event into builder in place, so the
        // separator and the map's toString output are appended after them.
        DecodedTextBuilder.appendWithString(byteArrayOf(), 89, builder, event)
        TaggedLogger.info(tag, builder.append(StringDecoder.decode(byteArrayOf(), 188)).append(data).toString())
    }

    /**
     * Codes and statuses arrive as Int and are appended by buildWithInt instead of
     * buildWithString.
     */
    override fun onErrorCode(code: Int) {
        TaggedLogger.info(
            StringDecoder.decode(byteArrayOf(), 178),
            DecodedTextBuilder.buildWithInt(byteArrayOf(), 49, StringBuilder(), code)
        )
    }

    override fun onCodeReceived(code: Int) {
        TaggedLogger.info(
            StringDecoder.decode(byteArrayOf(), 119),
            DecodedTextBuilder.buildWithInt(byteArrayOf(), 166, StringBuilder(), code)
        )
    }

    override fun onStatusChanged(status: Int) {
        TaggedLogger.info(
            StringDecoder.decode(byteArrayOf(), 111),
            DecodedTextBuilder.buildWithInt(byteArrayOf(), 22, StringBuilder(), status)
        )
    }
}
