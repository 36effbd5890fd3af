/*
 * Writes its arguments, joined by single spaces, to the Android info log under one tag.
 */
package app.databinding4.logging

import android.util.Log

private const val TAG = "Loggers"

object Loggers {
    object APP {
        @JvmStatic
        fun log(vararg args: Any?) {
            Log.i(TAG, args.joinToString(" "))
        }
    }
}
