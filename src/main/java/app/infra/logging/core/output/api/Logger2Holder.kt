/*
 * Convenience that builds a fresh Logger2 per call; log builds one for the tag and writes the
 * message at info level.
 */
package app.infra.logging.core.output.api

object Logger2Holder {

    fun newLogger(tag: String): Logger2 = Logger2(tag)

    fun log(tag: String, message: String) = newLogger(tag).info(message)
}
