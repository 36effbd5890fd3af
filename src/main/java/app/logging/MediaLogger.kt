/*
 * Forwards name and message to the logger's two-argument info, leaving the throwable null.
 */
package app.logging

object MediaLogger {
    fun infoWithDefaults(logger: TaggedLogger, name: String, message: String) {
        logger.info(name, message)
    }
}
