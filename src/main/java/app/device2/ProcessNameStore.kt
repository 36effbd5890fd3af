package app.device2

import app.logging.TaggedLogger
import com.Oo.oo.OOoO.NativeStringDecoder

object ProcessNameStore : TaggedLogger() {
    private var processName = NativeStringDecoder.decode(byteArrayOf(), 48)

    override var tag: String
        get() = processName
        set(value) {
            processName = value
        }
}
