/*
 * Logs one message at a time, either under the fixed tag LogUtil at debug or info level, or under
 * a caller's tag through TagLogger, which also offers warn.
 */
package app.common.lib.base.util.log

import android.util.Log

object LogUtil {

    private const val TAG = "LogUtil"

    class TagLogger(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }

    /**
     * Builds a new TagLogger on every call, so callers can keep one per tag and reuse it.
     */
    fun tagged(tag: String): TagLogger = TagLogger(tag)

    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }
}
