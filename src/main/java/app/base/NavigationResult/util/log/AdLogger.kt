/*
 * Three static helpers that write their arguments, joined by spaces, as one log line under the
 * AdLogger tag, at warn, error and info level.
 */
package app.base.NavigationResult.util.log

import android.util.Log

private const val TAG = "AdLogger"

object AdLogger {
    object Logger2 {
        @JvmStatic
        fun logWarn(vararg args: Any?) {
            Log.w(TAG, args.joinToString(" "))
        }
        @JvmStatic
        fun logError(vararg args: Any?) {
            Log.e(TAG, args.joinToString(" "))
        }
        @JvmStatic
        fun logInfo(vararg args: Any?) {
            Log.i(TAG, args.joinToString(" "))
        }
    }
}
