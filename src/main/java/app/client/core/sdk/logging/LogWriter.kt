/*
 * Logs its arguments at info level under the tag LogWriter, joined by spaces; null arguments
 * appear as "null".
 */
package app.client.core.sdk.logging

import android.util.Log

private const val TAG = "LogWriter"

object LogWriter {
    object TaggedLogger {
        @JvmStatic
        fun info(vararg args: Any?) {
            Log.i(TAG, args.joinToString(" "))
        }
    }
}
