package app.core.base.common.log.ad

import android.util.Log

/**
 * Tag used for every line this logger writes.
 */
private const val TAG = "AdLogger"

object AdLogger {
    @JvmStatic
    fun log(vararg args: Any?) {
        // Arguments are joined with single spaces, and a null argument prints as "null".
        Log.i(TAG, args.joinToString(" "))
    }
}
