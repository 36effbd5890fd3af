package app.common.util.log

import android.util.Log

private const val TAG = "LogHelper"

object LogHelper {
    @JvmStatic
    fun appendAndLog(vararg args: Any?) {
        Log.i(TAG, args.joinToString(" "))
    }
}
