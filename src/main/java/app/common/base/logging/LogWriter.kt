/*
 * Writes its arguments to Logcat under the tag LogWriter, joined by spaces, at error or info
 * level; null arguments appear as "null".
 */
package app.common.base.logging

import android.util.Log

private const val TAG = "LogWriter"

object LogWriter {
    object TaggedLogger {
        @JvmStatic
        fun errorWithDefaults(vararg args: Any?) {
            Log.e(TAG, args.joinToString(" "))
        }
        @JvmStatic
        fun infoWithDefaults(vararg args: Any?) {
            Log.i(TAG, args.joinToString(" "))
        }
    }
}
