/*
 * Writes error-level logcat lines tagged "AdLogger", joining all the arguments with single spaces.
 */
package app.base.lib.common.util

import android.util.Log

private const val TAG = "AdLogger"

object AdLogger {
    object Logger2 {
        @JvmStatic
        fun logError(vararg args: Any?) {
            Log.e(TAG, args.joinToString(" "))
        }
    }
}
