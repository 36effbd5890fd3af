package app.base.core.util.log.impl

import android.util.Log

private const val TAG = "Logger"

object Logger {
    @JvmStatic
    fun log(vararg args: Any?) {
        Log.i(TAG, args.joinToString(" "))
    }
}
