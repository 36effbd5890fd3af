/*
 * Writes all its arguments, joined by single spaces, to the Android info log under a fixed tag.
 */
package app.common.logging.output.impl.events

import android.util.Log

private const val TAG = "Logger2"

object Logger2 {
    @JvmStatic
    fun SavedEvent(vararg args: Any?) {
        Log.i(TAG, args.joinToString(" "))
    }
}
