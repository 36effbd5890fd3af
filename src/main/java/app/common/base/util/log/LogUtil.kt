/*
 * Logs its arguments at debug level under the tag LogUtil, joined by spaces.
 */
package app.common.base.util.log

import android.util.Log

private const val TAG = "LogUtil"

object LogUtil {
    @JvmStatic
    fun d(vararg args: Any?) {
        Log.d(TAG, args.joinToString(" "))
    }
}
