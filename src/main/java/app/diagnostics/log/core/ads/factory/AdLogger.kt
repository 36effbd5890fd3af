/*
 * Factory for tag-bound loggers; each instance writes info-level lines under the tag it was
 * created with.
 */
package app.diagnostics.log.core.ads.factory

import android.util.Log

object AdLogger {

    class Logger2(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }

    fun create(tag: String): Logger2 = Logger2(tag)
}
