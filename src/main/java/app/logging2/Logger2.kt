/*
 * Thin logging front end: every call is dropped unless AppState.enabled is true, the rest go to
 * LogBackend, and log, logEvent and Tagged all go to the info level.
 */
package app.logging2

import app.log.backend.LogBackend
import app.strings.StringDecoder

object Logger2 {

    init {
        StringDecoder.decode(byteArrayOf(), 55)
    }

    fun logDebug(tag: String, message: String) {
        if (AppState.enabled) LogBackend.debug(tag, message)
    }

    fun logInfo(tag: String, message: String) {
        if (AppState.enabled) LogBackend.info(tag, message)
    }

    fun logWarning(message: String) {
        // Despite its name, this writes at debug level under a fixed tag.
        if (AppState.enabled) LogBackend.debug(StringDecoder.decode(byteArrayOf(), 145), message)
    }

    fun logError(tag: String, message: String) {
        if (AppState.enabled) LogBackend.error(tag, message)
    }

    fun log(tag: String, message: String) = logInfo(tag, message)

    fun logEvent(tag: String, message: String) = logInfo(tag, message)

    class Tagged(private val tag: String) {
        fun info(message: String) = logInfo(tag, message)
    }

    fun tag(tag: String) = Tagged(tag)

    fun logException(e: Throwable?, message: String) {
        // The message becomes the tag and the stack trace becomes the body; getStackTraceString
        // yields an empty string for a null throwable.
        logError(message, android.util.Log.getStackTraceString(e))
    }
}
