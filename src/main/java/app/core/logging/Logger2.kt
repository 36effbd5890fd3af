/*
 * Writes warning and debug lines under the tag "Logger2", joining the arguments with spaces.
 */
package app.core.logging

import android.util.Log

private const val TAG = "Logger2"

object Logger2 {
    @JvmStatic
    fun w(vararg args: Any?) {
        // joinToString turns each argument into text, so w("a", 1, null) logs "a 1 null".
        Log.w(TAG, args.joinToString(" "))
    }
    @JvmStatic
    fun d(vararg args: Any?) {
        Log.d(TAG, args.joinToString(" "))
    }
}
