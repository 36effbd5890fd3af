/*
 * Two-argument info helpers that call TaggedLogger's info with a null throwable.
 */
package app.logging

fun TaggedLogger.info(tag: String, message: String) {
    info(tag, message, null)
}

@JvmName("infoWith") fun info(logger: TaggedLogger, tag: String, message: String) {
    logger.info(tag, message, null)
}
