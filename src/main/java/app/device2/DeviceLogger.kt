/*
 * Joins all arguments with spaces into one info-level line under the tag DeviceLogger.
 */
package app.device2

import android.util.Log

private const val TAG = "DeviceLogger"

object DeviceLogger {
    @JvmStatic
    fun info(vararg args: Any?) {
        Log.i(TAG, args.joinToString(" "))
    }
}
