/*
 * Writes its arguments, joined by spaces, as one info log line under the AdLogger tag.
 */
package app.analytics.logging

import android.util.Log

private const val TAG = "AdLogger"

object AdLogger {
    object Logger2 {
        @JvmStatic
        fun SavedEvent(vararg args: Any?) {
            Log.i(TAG, args.joinToString(" "))
        }
    }
}
