/*
 * Hands out tag-bound loggers whose start and completion calls both write the message at info
 * level through Android Log.
 */
package app.downloader.lib.base.ext.log

import android.util.Log

object AdLogger {

    class Logger(private val tag: String) {

        fun logStarted(message: String) {
            Log.i(tag, message)
        }

        fun logCompleted(message: String) {
            Log.i(tag, message)
        }
    }

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
