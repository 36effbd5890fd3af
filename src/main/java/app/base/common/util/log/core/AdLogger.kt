/*
 * Info and warn helpers that join their arguments with spaces and log them under the AdLogger tag.
 */
package app.base.common.util.log.core

import android.util.Log

private const val TAG = "AdLogger"

object AdLogger {
    @JvmStatic
    fun log(vararg args: Any?) {
        Log.i(TAG, args.joinToString(" "))
    }
    @JvmStatic
    fun warn(vararg args: Any?) {
        Log.w(TAG, args.joinToString(" "))
    }
}
