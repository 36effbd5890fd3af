/*
 * Joins all arguments with spaces into one info-level line under the tag DebugLog.
 */
package app.debug.tools.log.console

import android.util.Log

private const val TAG = "DebugLog"

object DebugLog {
    @JvmStatic
    fun log(vararg args: Any?) {
        Log.i(TAG, args.joinToString(" "))
    }
}
