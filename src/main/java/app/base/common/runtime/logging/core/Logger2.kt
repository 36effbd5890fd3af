/*
 * Error-logs its arguments, joined by spaces, under the Logger2 tag.
 */
package app.base.common.runtime.logging.core

import android.util.Log

private const val TAG = "Logger2"

object Logger2 {
    @JvmStatic
    fun logError(vararg args: Any?) {
        Log.e(TAG, args.joinToString(" "))
    }
}
