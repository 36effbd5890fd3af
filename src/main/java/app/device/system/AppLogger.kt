/*
 * Sends tagged messages to one shared Logger2, created when the object is first used. Each level
 * method joins the tag and message with one space and passes the result to the matching level
 * call. getLogger returns that same instance for direct use.
 */
package app.device.system

import app.infra.logging.core.output.api.Logger2
import app.infra.logging.core.output.api.Logger2Holder
import app.protect.strings.codec.runtime.StringDecoder

object AppLogger {
    private val logger = Logger2Holder.newLogger(StringDecoder.decode(byteArrayOf(), 100))

    fun logDebug(tag: String, message: String) {
        logger.debug("${tag} $message")
    }

    fun logInfo(tag: String, message: String) {
        logger.info("${tag} $message")
    }

    fun logWarning(tag: String, message: String) {
        logger.warn("${tag} $message")
    }

    fun logError(tag: String, message: String) {
        logger.error("${tag} $message")
    }

    fun getLogger(): Logger2 {
        return logger
    }
}
