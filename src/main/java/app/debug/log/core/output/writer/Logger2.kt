/*
 * Joins all arguments with spaces into one info-level line under the tag Logger2.
 */
package app.debug.log.core.output.writer

import android.util.Log

private const val TAG = "Logger2"

object Logger2 {
    @JvmStatic
    fun log(vararg args: Any?) {
        Log.i(TAG, args.joinToString(" "))
    }
}
