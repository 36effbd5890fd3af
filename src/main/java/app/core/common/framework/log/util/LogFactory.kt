/*
 * Hands out lightweight loggers that write info and error lines to the Android log under a tag
 * fixed when the logger is created.
 */
package app.core.common.framework.log.util

import android.util.Log

object LogFactory {

    /**
     * The tag is fixed at construction, so one AdLogger always writes under the same tag;
     * getLogger builds a new instance on each call rather than reusing one per tag.
     */
    class AdLogger(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }

    fun getLogger(tag: String): AdLogger = AdLogger(tag)
}
