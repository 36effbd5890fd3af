/*
 * Holds one tag and writes through LoggerImpl2's println: idiom logs at INFO and issue at WARN,
 * both without a throwable.
 */
package app.logging.loggers

import android.util.Log
import app.logging.LoggerImpl2

open class Logger2(private val tag: String) {

    fun idiom(message: String) {
        LoggerImpl2.instance().println(Log.INFO, tag, message, null)
    }

    fun issue(message: String) {
        LoggerImpl2.instance().println(Log.WARN, tag, message, null)
    }
}
