/*
 * Extension that calls info(tag, message) on the receiving TaggedLogger.
 */
package app.logging.ext

import app.logging.TaggedLogger

fun TaggedLogger.logInfo(tag: String, message: String) {
    info(tag, message)
}
