/*
 * Forwards a tag and message to android.util.Log at debug, info or error level.
 */
package app.log.backend

import android.util.Log

object LogBackend {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
