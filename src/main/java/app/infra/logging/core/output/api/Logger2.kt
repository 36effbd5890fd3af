/*
 * Tagged logger that forwards to LogBackend only while AppState.enabled is true.
 */
package app.infra.logging.core.output.api

import app.log.backend.LogBackend
import app.logging2.AppState

class Logger2(private val tag: String) {

    /**
     * The flag is checked on every call, so switching AppState.enabled takes effect at once for
     * existing loggers.
     */
    fun debug(message: String) {
        if (AppState.enabled) LogBackend.debug(tag, message)
    }

    fun info(message: String) {
        if (AppState.enabled) LogBackend.info(tag, message)
    }

    fun warn(message: String) {
        if (AppState.enabled) LogBackend.info(tag, message)
    }

    fun error(message: String) {
        if (AppState.enabled) LogBackend.error(tag, message)
    }
}
