/*
 * A logger object; logInfo passes the caller's tag and message straight to the inherited info
 * call.
 */
package app.ads.video.setting

import app.logging.TaggedLogger
import shared.text.decoder.StringDecoder

 object CachedValueStore : TaggedLogger() {
    override var tag: String = StringDecoder.decode(byteArrayOf(), 233)

    fun logInfo(tag: String, message: String) {
        info(tag, message)
    }
}
