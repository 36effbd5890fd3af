package app.base.common.core.log.output

import android.util.Log

private const val TAG = "LogUtils"

object LogUtils {
    @JvmStatic
    fun logError(vararg args: Any?) {
        Log.e(TAG, args.joinToString(" "))
    }
    @JvmStatic
    fun logInfo(vararg args: Any?) {
        Log.i(TAG, args.joinToString(" "))
    }
}
