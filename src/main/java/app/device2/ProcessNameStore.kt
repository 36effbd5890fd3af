/*
 * A TaggedLogger whose tag reads and writes one stored name field, starting from a decoded
 * default.
 */
package app.device2

import app.logging.TaggedLogger
import com.Oo.oo.OOoO.NativeStringDecoder

object ProcessNameStore : TaggedLogger() {
    val instance: ProcessNameStore get() = this

    private var processName = NativeStringDecoder.decode(byteArrayOf(), 48)

    override var tag: String
        get() = processName
        set(value) {
            processName = value
        }
}
