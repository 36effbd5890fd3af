/*
 * debug logs its joined arguments under the Logger tag; error logs one message under a tag the
 * caller supplies.
 */
package app.base.common.util.log.core

import android.util.Log

private const val TAG = "Logger"

object Logger {
    @JvmStatic
    fun debug(vararg args: Any?) {
        Log.d(TAG, args.joinToString(" "))
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
