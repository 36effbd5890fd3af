/*
 * Joins the arguments with spaces and logs them at verbose level under the AdLogger tag.
 */
package app.ads.logging

import android.util.Log

private const val TAG = "AdLogger"

object AdLogger {
    @JvmStatic
    fun verbose(vararg args: Any?) {
        Log.v(TAG, args.joinToString(" "))
    }
}
