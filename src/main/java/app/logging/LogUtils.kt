/*
 * detailText logs the message at DEBUG under LoggerImpl2.TAG, with no throwable.
 */
package app.logging

import android.util.Log

object LogUtils {
    fun detailText(message: String) {
        LoggerImpl2.instance().println(Log.DEBUG, LoggerImpl2.TAG, message, null)
    }
}
