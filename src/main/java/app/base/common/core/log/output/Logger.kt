/*
 * Wraps android Log with a tag fixed at construction, for info, warning and error messages.
 */
package app.base.common.core.log.output

import android.util.Log

class Logger(private val tag: String) {

    fun logInfo(message: String) {
        Log.i(tag, message)
    }

    fun logWarning(message: String) {
        Log.w(tag, message)
    }

    fun logError(message: String) {
        Log.e(tag, message)
    }
}
