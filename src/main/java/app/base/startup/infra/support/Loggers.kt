/*
 * Writes info-level logcat lines tagged "Loggers", built from the arguments joined with spaces.
 */
package app.base.startup.infra.support

import android.util.Log

private const val TAG = "Loggers"

object Loggers {
    object Default {
        @JvmStatic
        fun info(vararg args: Any?) {
            Log.i(TAG, args.joinToString(" "))
        }
    }
}
