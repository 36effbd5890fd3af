/*
 * Writes message at debug level under tag through android.util.Log.
 */
package app.sdk.ads.platform.core.log

import android.util.Log

object AdLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
