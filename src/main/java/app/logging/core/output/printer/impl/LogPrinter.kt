/*
 * Maps each level to the matching android.util.Log call, passing tag, message and an optional
 * throwable unchanged; with a null throwable only the message is logged.
 */
package app.logging.core.output.printer.impl

import android.util.Log

object LogPrinter {
    fun debug(tag: String, msg: String, tr: Throwable?) {
        Log.d(tag, msg, tr)
    }

    fun info(tag: String, msg: String, tr: Throwable?) {
        Log.i(tag, msg, tr)
    }

    fun error(tag: String, msg: String, tr: Throwable?) {
        Log.e(tag, msg, tr)
    }

    fun verbose(tag: String, msg: String, tr: Throwable?) {
        Log.v(tag, msg, tr)
    }

    fun warn(tag: String, msg: String, tr: Throwable?) {
        Log.w(tag, msg, tr)
    }
}
