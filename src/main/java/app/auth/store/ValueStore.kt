/*
 * Keeps one mutable string, seeded from a decoded value, and serves it as the logger tag.
 */
package app.auth.store

import app.logging.TaggedLogger
import com.Oo.oo.OOoO.NativeStringDecoder

object ValueStore : TaggedLogger() {

    private var value:String = NativeStringDecoder.decodeString(byteArrayOf(), 164)

    override var tag: String
        get() = value
        set(tag) {
            value = tag
        }
}
