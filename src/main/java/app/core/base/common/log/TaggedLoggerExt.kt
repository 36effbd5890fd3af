/*
 * Adds a debug call that passes the name and message straight to the logger's debug method.
 */
package app.core.base.common.log

import app.logging.TaggedLogger

fun TaggedLogger.debugWithDefaults(name: String, message: String) {
    debug(name, message)
}
