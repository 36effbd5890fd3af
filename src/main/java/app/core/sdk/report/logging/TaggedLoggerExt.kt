/*
 * An extension that forwards a tag and message to the logger's three-argument info method with
 * null as the last argument.
 */
package app.core.sdk.report.logging

import app.logging.TaggedLogger

fun TaggedLogger.info(tag: String, message: String) {
    info(tag, message, null)
}
