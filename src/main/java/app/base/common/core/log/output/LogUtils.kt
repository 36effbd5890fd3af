/*
 * Static error and info logging under a fixed LogUtils tag, plus getLogger, which builds a new
 * Logger with the caller's tag on every call.
 */
package app.base.common.core.log.output

import android.util.Log

private const val TAG = "LogUtils"

object LogUtils {

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logInfo(message: String) {
        Log.i(TAG, message)
    }
}
