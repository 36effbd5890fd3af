/*
 * Logs through Android Log, either with a tag the caller passes or with a shared default tag. init
 * replaces that default, and the change applies to every later info, error and logException call.
 */
package app.base.kit.foundation.tools.log

import android.util.Log

object Logger2 {

    private var defaultTag: String = "Logger2"

    @JvmStatic
    fun init(tag: String) {
        defaultTag = tag
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(defaultTag, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(defaultTag, message)
    }

    @JvmStatic
    fun logException(e: Throwable?, message: String) {
        Log.e(defaultTag, message, e)
    }
}
