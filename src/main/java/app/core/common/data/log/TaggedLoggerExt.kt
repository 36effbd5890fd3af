/*
 * An extension that routes an error entry through the logger's error method, with the message
 * defaulting to empty and the throwable to null.
 */
package app.core.common.data.log

import app.logging.TaggedLogger

fun TaggedLogger.logError(name: String, message: String = "", throwable: Throwable? = null) {
    error(name, message, throwable)
}
