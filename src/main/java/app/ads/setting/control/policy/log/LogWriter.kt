/*
 * Logs all arguments, space-separated, at info level under the LogWriter tag.
 */
package app.ads.setting.control.policy.log

import android.util.Log

private const val TAG = "LogWriter"

object LogWriter {
    @JvmStatic
    fun info(vararg args: Any?) {
        Log.i(TAG, args.joinToString(" "))
    }
}
