/*
 * An extension that forwards a name and message straight to the logger's two-argument info method,
 * adding nothing of its own.
 */
package app.core.common.logging.tagged

import app.logging.TaggedLogger

fun TaggedLogger.infoWithDefaults(name: String, message: String) {
    info(name, message)
}
