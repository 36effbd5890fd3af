package app.logging

import app.device2.ProcessNameResolver
import app.strings.concat.StringConcat
import app.strings.decode.StringDecoder
import app.util.LazyValue
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * Central logger that prefixes tags and delegates to a swappable [Logger2] backing
 * (currently [LogcatLogger]).
 *
 * [LogcatLogger] skips all entries while [loggingEnabled] is `false`.
 */
class LoggerImpl2 : LazyValue<Logger2>(), Logger2 {
    override fun create(): Logger2 {
        return LogcatLogger()
    }

    /** Prefix put before every tag; the current process name suffix is appended when there is one. */
    var prefix: String = StringDecoder.decode(byteArrayOf(), 61)
        set(value) {
            val suffix = ProcessNameResolver
                .getSuffixAfterColon(ProcessNameResolver.getProcessName())
            field = if (suffix != null && !suffix.isEmpty()) {
                StringConcat.joinDecodedTo(byteArrayOf(), 112, StringConcat.builderOf(value), suffix).toString()
            } else value
        }

    var loggingEnabled: Boolean = false

    private fun withPrefix(tag: String): String {
        val builder = StringBuilder().append(prefix)
        return StringConcat.joinDecoded(byteArrayOf(), 25, builder, tag)
    }

    override fun println(priority: Int, tag: String, message: String, t: Throwable?) {
        getOrCreate().println(priority, withPrefix(tag), message, t)
    }

    /**
     * Returns a [TaggedLogger] whose tag starts as [moduleTag] and can be changed later.
     */
    fun forTag(moduleTag: String): TaggedLogger {
        return object : TaggedLogger() {
            override var tag: String = moduleTag
        }
    }

    companion object {
        @JvmField
        val TAG: String = NativeStringDecoder.decode(byteArrayOf(), 226)
        private val instanceLazy = lazy { LoggerImpl2() }

        @JvmStatic
        fun getInstance(): LoggerImpl2 = instanceLazy.value

        @JvmStatic
        fun instance(): LoggerImpl2 = instanceLazy.value
    }
}
