/*
 * Groups logging helpers. The static log and debug functions pass a level from android.util.Log, a
 * tag and a message to LoggerImpl2.instance().println with no throwable, while Logger and Logger2
 * store one tag and hand it to TaggedLogger's tag-taking methods. getLogger and tag build a new
 * logger on each call instead of caching one.
 */
package app.logging

import android.util.Log

object AdLogger {

    open class Logger(override var tag: String) : TaggedLogger() {
        fun debug(message: String) = debug(tag, message)

        /**
         * Passes null as the throwable to the three-argument info.
         */
        fun info(message: String) = info(tag, message, null)

        fun warn(message: String) = warn(tag, message)

        fun error(message: String) = error(tag, message)
    }

    /**
     * Adds only companion helpers; its instances log exactly as Logger does.
     */
    class Logger2(tag: String) : Logger(tag) {

        class Flags

        companion object {
            @JvmStatic
            fun defaultFlags(): Flags = Flags()

            @JvmStatic
            fun getLogger(tag: String): Logger2 = Logger2(tag)

            @JvmStatic
            fun log(tag: String, message: String) {
                LoggerImpl2.instance().println(Log.INFO, tag, message, null)
            }

            /**
             * Uses LoggerImpl2.TAG as the tag, so log("ready") writes "ready" at INFO under that
             * tag.
             */
            @JvmStatic
            fun log(message: String) = log(LoggerImpl2.TAG, message)

            /**
             * logTagged and logWithTag both just call log(tag, message) at INFO.
             */
            @JvmStatic
            fun logTagged(tag: String, message: String) = log(tag, message)

            @JvmStatic
            fun logWithTag(tag: String, message: String) = log(tag, message)

            fun logError(tag: String, message: String) {
                LoggerImpl2.instance().println(Log.ERROR, tag, message, null)
            }
        }
    }

    @JvmStatic
    fun getLogger(tag: String): Logger2 = Logger2(tag)

    @JvmStatic
    fun log(tag: String, message: String) {
        LoggerImpl2.instance().println(Log.INFO, tag, message, null)
    }

    /**
     * Writes at DEBUG under LoggerImpl2.TAG.
     */
    @JvmStatic
    fun debug(message: String) {
        LoggerImpl2.instance().println(Log.DEBUG, LoggerImpl2.TAG, message, null)
    }

    @JvmStatic
    fun tag(tag: String): Logger = Logger(tag)
}
