package image.loader.config

import app.logging.TaggedLogger
import app.strings.StringDecoder

/**
 * Singleton holding a settable tag string.
 */
object ConfigHolder : TaggedLogger() {
    override var tag: String = StringDecoder.decode(byteArrayOf(), 34)
}
