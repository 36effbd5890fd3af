/*
 * Writes message at info level under tag through android.util.Log.
 */
package app.sdk.ads.platform.tracking.log

import android.util.Log

object TrackingLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
