/*
 * Writes debug and error lines under the tag "Logger2", building each message by joining the
 * arguments with spaces.
 */
package app.core.logging.output.writer

import android.util.Log

private const val TAG = "Logger2"

object Logger2 {
    @JvmStatic
    fun debug(vararg args: Any?) {
        // A null argument shows up as the text "null", e.g. debug("x", null) logs "x null".
        Log.d(TAG, args.joinToString(" "))
    }
    @JvmStatic
    fun logError(vararg args: Any?) {
        Log.e(TAG, args.joinToString(" "))
    }
}
