/*
 * Logs its arguments at debug or info level under the tag Logger2, joined by spaces; null
 * arguments appear as "null".
 */
package app.common.log

import android.util.Log

private const val TAG = "Logger2"

object Logger2 {
    @JvmStatic
    fun d(vararg args: Any?) {
        Log.d(TAG, args.joinToString(" "))
    }
    @JvmStatic
    fun i(vararg args: Any?) {
        Log.i(TAG, args.joinToString(" "))
    }
}
