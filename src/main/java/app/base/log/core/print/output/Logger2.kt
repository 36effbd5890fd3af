/*
 * Writes the arguments, joined with spaces, to logcat under the tag "Logger2" at either info or
 * warning level.
 */
package app.base.log.core.print.output

import android.util.Log

private const val TAG = "Logger2"

object Logger2 {
    @JvmStatic
    fun info(vararg args: Any?) {
        Log.i(TAG, args.joinToString(" "))
    }
    @JvmStatic
    fun warn(vararg args: Any?) {
        Log.w(TAG, args.joinToString(" "))
    }
}
