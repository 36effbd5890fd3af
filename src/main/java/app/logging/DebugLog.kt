/*
 * Logs a message at DEBUG under LoggerImpl2's default tag, with no throwable.
 */
package app.logging

import android.util.Log

object DebugLog {
    fun debug(message: String) {
        LoggerImpl2.instance().println(Log.DEBUG, LoggerImpl2.TAG, message, null)
    }
}
