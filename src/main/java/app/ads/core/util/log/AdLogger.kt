/*
 * Logs all arguments, joined by spaces, at info level under the AdLogger tag.
 */
package app.ads.core.util.log

import android.util.Log

private const val TAG = "AdLogger"

object AdLogger {
    object Logger2 {
        @JvmStatic
        fun log(vararg args: Any?) {
            Log.i(TAG, args.joinToString(" "))
        }
    }
}
