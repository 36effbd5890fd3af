package app.logging

import android.util.Log

object AdLogger {

    class Logger(override var tag: String) : TaggedLogger() {
        fun debug(message: String) = debug(tag, message)

        fun info(message: String) = info(tag, message, null)

        fun warn(message: String) = warn(tag, message)

        fun error(message: String) = error(tag, message)
    }

    fun getLogger(tag: String): Logger = Logger(tag)

    fun log(tag: String, message: String) {
        LoggerImpl2.instance().println(Log.INFO, tag, message, null)
    }

    fun debug(message: String) {
        LoggerImpl2.instance().println(Log.DEBUG, LoggerImpl2.TAG, message, null)
    }

    fun tag(message: String) {
        LoggerImpl2.instance().println(Log.INFO, LoggerImpl2.TAG, message, null)
    }

    object Logger2 {
        class Flags

        fun defaultFlags(): Flags = Flags()

        fun log(message: String) = log(LoggerImpl2.TAG, message)

        fun getLogger(tag: String): Logger = Logger(tag)

        fun log(tag: String, message: String) {
            LoggerImpl2.instance().println(Log.INFO, tag, message, null)
        }

        fun logTagged(tag: String, message: String) = log(tag, message)

        fun logWithTag(tag: String, message: String) = log(tag, message)

        fun logError(tag: String, message: String) {
            LoggerImpl2.instance().println(Log.ERROR, tag, message, null)
        }
    }
}
