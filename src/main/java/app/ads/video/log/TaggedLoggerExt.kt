/*
 * Shorthand for the three-argument info call, passing null as the third argument.
 */
package app.ads.video.log

import app.logging.TaggedLogger

fun TaggedLogger.info(tag: String, message: String) {
    info(tag, message, null)
}
