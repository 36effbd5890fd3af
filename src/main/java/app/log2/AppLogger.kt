/*
 * Sends tagged messages to one shared logger obtained at object initialization. Each message is
 * prefixed with its tag and a space, so logInfo("Net", "ok") logs "Net ok".
 */
package app.log2

import app.base.util.text.codec.StringDecoder
import app.logging.AdLogger

object AppLogger {
    private val sink = AdLogger.getLogger(StringDecoder.decodeString(byteArrayOf(), 252))

    fun getLogger(): AdLogger.Logger = sink

    fun logDebug(tag: String, message: String) {
        sink.debug("$tag $message")
    }

    fun logInfo(tag: String, message: String) {
        sink.info("$tag $message")
    }

    fun logWarn(tag: String, message: String) {
        sink.warn("$tag $message")
    }

    fun logError(tag: String, message: String) {
        sink.error("$tag $message")
    }
}
