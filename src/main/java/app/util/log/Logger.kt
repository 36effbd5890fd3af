/*
 * Forwards messages to the lookup logger: log writes at debug level with the caller's tag, and
 * logError uses "Logger" as the tag.
 */
package app.util.log

import app.asset.lookup.Logger as LookupLogger

object Logger {
    fun log(tag: String, message: String) {
        LookupLogger.logDebug(tag, message)
    }

    fun logError(message: String) {
        LookupLogger.logError(Logger::class.java.simpleName, message)
    }
}
