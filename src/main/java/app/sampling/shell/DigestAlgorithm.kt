/*
 * Supplies a logger tag backed by one private field, so assigning tag replaces the stored string.
 */
package app.sampling.shell

import app.core.text.codec.runtime.StringDecoder
import app.logging.TaggedLogger

object DigestAlgorithm : TaggedLogger() {
    
    private var algorithm: String = StringDecoder.decode(byteArrayOf(), 128)
    override var tag: String
        get() = algorithm
        set(value) {
            algorithm = value
        }
}
